/*
 * Models a proposal response as a tree of plain getter-and-setter objects, with no logic beyond
 * storing and returning values. The top class adds one data node to whatever BaseAutoResponseBean
 * provides. That node owns applicant, insured, car, main, insurance, fee, extension, delivery and
 * step sub-objects, plus a few flat strings and two lists. Insurance info splits further into a
 * commercial part, holding kind and clause lists, and a JQX part, holding its own clause list and
 * a tax object. Nothing here validates, copies or cross-checks values, so the several sumPremium
 * fields at different levels never constrain one another.
 */
package com.synono.trtb.baby.bean.response;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one is used and data stays null until setData
 * runs. Members of the base class are inherited unchanged, and nothing here overrides them.
 */
public class ResponseProposalBean  extends BaseAutoResponseBean{

    /**
     * Reading this before any setData returns null. A chain such as
     * getData().getMainInfo().getPolicyNo() therefore throws a NullPointerException at the first
     * level that was never filled, so each level needs its own null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed object itself, not a copy, so later changes made through the caller's
     * reference show up here. Passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new ResponseProposalBean.DataBean() without an
     * enclosing instance, which reflective no-arg creation needs; a non-static inner class would
     * require an outer object. Every field is an object type with no initializer, so each starts
     * null and nothing fills defaults.
     */
    public static class DataBean {

        private AppliInfoBean appliInfo;//投保人信息
        private InsuredInfoBean insuredInfo;//被保险人信息
        private CarInfoBean carInfo;
        private MainInfoBean mainInfo;
        private String icLogoUrl;
        private String source;
        private InsuranceInfoBean insuranceInfo;
        private FeeBean fee;
        /**
         * Declared with a wildcard, so reads yield Object and only null can be added through this
         * reference. The element shape is whatever list the setter was given; nothing here
         * constrains it.
         */
        private List<?> agreeDrivers;
        /**
         * Two accessor pairs, getExtInfo/setExtInfo and getExtInfoBean/setExtInfoBean, read and
         * write this one field. A JavaBeans introspector therefore sees two properties, extInfo
         * and extInfoBean, that always hold the same object.
         */
        private ExtInfoBean extInfo;
        private DeliveryInfoBean deliveryInfo;
        private OperateStepInfoBean operateStepInfo;
        /**
         * Code and name are stored independently, so setting providerCode leaves providerName as
         * it was; nothing keeps the two in step.
         */
        private String providerCode;
        private String providerName;
        private String quotationType;
        /**
         * Timestamps are raw strings with no parsing or format check. Comparing two of them as
         * strings orders them correctly only when both use one fixed-width format with the most
         * significant part first; otherwise they must be parsed before ordering.
         */
        private String createdAt;
        private String updatedAt;
        private String salemanID;//业务员编号
        /**
         * Name/value pairs are held as a list rather than a map. Two entries with the same name
         * can therefore coexist, and finding one means a linear scan in list order.
         */
        private List<MapObjBean> mapObj;//销售网点机构代码

        public String getIcLogoUrl() {
            return icLogoUrl;
        }

        public void setIcLogoUrl(String icLogoUrl) {
            this.icLogoUrl = icLogoUrl;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents.
         */
        public List<MapObjBean> getMapObj() {
            return mapObj;
        }

        /**
         * Keeps the caller's list reference. Null is accepted, after which getMapObj returns null
         * rather than an empty list.
         */
        public void setMapObj(List<MapObjBean> mapObj) {
            this.mapObj = mapObj;
        }

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        /**
         * An alias of getExtInfo over the same field; the two getters can never return different
         * objects.
         */
        public ExtInfoBean getExtInfoBean() {
            return extInfo;
        }

        /**
         * Writes the same field as setExtInfo, so whichever runs last wins. For example,
         * setExtInfo(a) followed by setExtInfoBean(b) leaves both getters returning b.
         */
        public void setExtInfoBean(ExtInfoBean extInfoBean) {
            this.extInfo = extInfoBean;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getSalemanID() {
            return salemanID;
        }

        public void setSalemanID(String salemanID) {
            this.salemanID = salemanID;
        }

        public String getProviderCode() {
            return providerCode;
        }

        public void setProviderCode(String providerCode) {
            this.providerCode = providerCode;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getQuotationType() {
            return quotationType;
        }

        public void setQuotationType(String quotationType) {
            this.quotationType = quotationType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public OperateStepInfoBean getOperateStepInfo() {
            return operateStepInfo;
        }

        public void setOperateStepInfo(OperateStepInfoBean operateStepInfo) {
            this.operateStepInfo = operateStepInfo;
        }

        public DeliveryInfoBean getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }

        public FeeBean getFee() {
            return fee;
        }

        public void setFee(FeeBean fee) {
            this.fee = fee;
        }

        public InsuranceInfoBean getInsuranceInfo() {
            return insuranceInfo;
        }

        public void setInsuranceInfo(InsuranceInfoBean insuranceInfo) {
            this.insuranceInfo = insuranceInfo;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public InsuredInfoBean getInsuredInfo() {
            return insuredInfo;
        }

        public void setInsuredInfo(InsuredInfoBean insuredInfo) {
            this.insuredInfo = insuredInfo;
        }

        public AppliInfoBean getAppliInfo() {
            return appliInfo;
        }

        public void setAppliInfo(AppliInfoBean appliInfo) {
            this.appliInfo = appliInfo;
        }

        public MainInfoBean getMainInfo() {
            return mainInfo;
        }

        public void setMainInfo(MainInfoBean mainInfo) {
            this.mainInfo = mainInfo;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Hands back the wildcard list as stored. An element cast done by the reader fails at that
         * cast, not here, if the list holds some other type.
         */
        public List<?> getAgreeDrivers() {
            return agreeDrivers;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Map>, because
         * of the wildcard; the element type is not recorded anywhere.
         */
        public void setAgreeDrivers(List<?> agreeDrivers) {
            this.agreeDrivers = agreeDrivers;
        }

        /**
         * One entry of mapObj with two free strings. No equals is defined, so two entries with
         * identical name and value still compare unequal and would both stay in a set.
         */
        public static class MapObjBean{

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
        /**
         * A flat record of dates, numbers, region codes and names, flags, a text, a remark and a
         * total. Each region code and its name are separate strings that nothing keeps consistent;
         * for example, setting cityCode leaves cityName unchanged.
         */
        public static class MainInfoBean{

            /**
             * Dates here are plain strings, and nothing checks that endDate falls after startDate
             * or that acceptDate and operateDate hold a particular format.
             */
            private String endDate;
            private String acceptDate;
            /**
             * Separate from busPolicyNo and forcePolicyNo further down. Setting any one of these
             * three numbers never fills the others.
             */
            private String policyNo;
            private String proposalNo;//投保单号
            private String operateDate;
            private String townName;
            private String cityCode;
            private String provinceName;
            private String handleText;
            /**
             * Both underwrite flags are free strings, not booleans or enums, so any value
             * including null passes through. A test on them must handle null as well as any
             * literal it does not expect.
             */
            private String bzUnderWriteFlag;
            private String startDate;
            private String cityName;
            private String townCode;
            private String provinceCode;
            private String busUnderWriteFlag;
            /**
             * A primitive double, so when never set it reads as 0.0 and cannot be told apart from
             * a real zero premium. It is not derived from FeeBean or from the insurance parts.
             */
            private double sumPremium;
            private String remark;



            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public double getSumPremium() {
                return sumPremium;
            }

            /**
             * Accepts any double, including negative values, NaN and infinities; no range check is
             * made.
             */
            public void setSumPremium(double sumPremium) {
                this.sumPremium = sumPremium;
            }

            public String getAcceptDate() {
                return acceptDate;
            }

            public void setAcceptDate(String acceptDate) {
                this.acceptDate = acceptDate;
            }

            public String getPolicyNo() {
                return policyNo;
            }

            public String getProposalNo() {
                return proposalNo;
            }

            public void setProposalNo(String proposalNo) {
                this.proposalNo = proposalNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo;
            }

            public String getTownName() {
                return townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public String getTownCode() {
                return townCode;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getHandleText() {
                return handleText;
            }

            public void setHandleText(String handleText) {
                this.handleText = handleText;
            }

            public String getBzUnderWriteFlag() {
                return bzUnderWriteFlag;
            }

            public void setBzUnderWriteFlag(String bzUnderWriteFlag) {
                this.bzUnderWriteFlag = bzUnderWriteFlag;
            }

            public String getBusUnderWriteFlag() {
                return busUnderWriteFlag;
            }

            public void setBusUnderWriteFlag(String busUnderWriteFlag) {
                this.busUnderWriteFlag = busUnderWriteFlag;
            }

            public String getOperateDate() {
                return operateDate;
            }

            public void setOperateDate(String operateDate) {
                this.operateDate = operateDate;
            }

        }
        /**
         * All fields are strings, birthday included, so no date or age logic happens here. Nothing
         * in these classes copies applicant values into InsuredInfoBean or back.
         */
        public static class AppliInfoBean {

            private String appliBirthday;
            private String appliIDNo;
            private String appliIDType;
            private String appliName;
            private String appliSex;
            private String appliTel;
            /**
             * Kept as an opaque string flag; this class attaches no meaning to its value.
             */
            private String asoFlag;
            private String appliType;

            public String getAppliBirthday() {
                return appliBirthday;
            }

            public void setAppliBirthday(String appliBirthday) {
                this.appliBirthday = appliBirthday;
            }

            public String getAppliIDNo() {
                return appliIDNo;
            }

            public void setAppliIDNo(String appliIDNo) {
                this.appliIDNo = appliIDNo;
            }

            public String getAppliIDType() {
                return appliIDType;
            }

            public void setAppliIDType(String appliIDType) {
                this.appliIDType = appliIDType;
            }

            public String getAppliName() {
                return appliName;
            }

            public void setAppliName(String appliName) {
                this.appliName = appliName;
            }

            public String getAppliSex() {
                return appliSex;
            }

            public void setAppliSex(String appliSex) {
                this.appliSex = appliSex;
            }

            public String getAppliTel() {
                return appliTel;
            }

            public void setAppliTel(String appliTel) {
                this.appliTel = appliTel;
            }

            public String getAsoFlag() {
                return asoFlag;
            }

            public void setAsoFlag(String asoFlag) {
                this.asoFlag = asoFlag;
            }

            public String getAppliType() {
                return appliType;
            }

            public void setAppliType(String appliType) {
                this.appliType = appliType;
            }
        }

        /**
         * Similar in content to AppliInfoBean, but the field names differ, for example idType and
         * identifyNo against appliIDType and appliIDNo. Code that maps one record onto the other
         * has to pair the names by hand.
         */
        public static class InsuredInfoBean {

            private String acceptLicenseDate;
            private String birthday;
            private String idType;
            private String identifyNo;
            /**
             * Stored as a string and not computed from birthday. Because each is set on its own,
             * the two can disagree.
             */
            private String insuredAge;
            private String insuredName;
            private String insuredType;
            private String isoFlag;
            private String occupation;
            private String sex;
            private String telephone;

            public String getAcceptLicenseDate() {
                return acceptLicenseDate;
            }

            public void setAcceptLicenseDate(String acceptLicenseDate) {
                this.acceptLicenseDate = acceptLicenseDate;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getIdType() {
                return idType;
            }

            public void setIdType(String idType) {
                this.idType = idType;
            }

            public String getIdentifyNo() {
                return identifyNo;
            }

            public void setIdentifyNo(String identifyNo) {
                this.identifyNo = identifyNo;
            }

            public String getInsuredAge() {
                return insuredAge;
            }

            public void setInsuredAge(String insuredAge) {
                this.insuredAge = insuredAge;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getIsoFlag() {
                return isoFlag;
            }

            public void setIsoFlag(String isoFlag) {
                this.isoFlag = isoFlag;
            }

            public String getOccupation() {
                return occupation;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getInsuredType() {
                return insuredType;
            }

            public void setInsuredType(String insuredType) {
                this.insuredType = insuredType;
            }
        }
        /**
         * The largest record: identifiers, flags, dates, counts, owner details, price values and
         * one nested object. Count-like values such as seatCount and familyCarCount are strings
         * while purchasePrice is a float, so arithmetic on the counts needs a parse first.
         */
        public static class CarInfoBean {

            /**
             * carName, vehicleName, vehicleStyleDesc and the nested vehicleJingyouDto.vehicleName
             * are four independent strings, and none is derived from another.
             */
            private String carName;
            private String ecdemicFlag;
            private String familyCarCount;
            private String frameNo;
            private String hyModelCode;
            private String importFlag;
            private String isHaveGps;
            private String licenseNo;
            private String marketDate;
            /**
             * A float carries about seven significant digits. For example, 123456.78 is stored as
             * 123456.78125, the nearest float, so reading it back can show digits that were never
             * set.
             */
            private float purchasePrice;
            private String rbCode;
            private String seatCount;
            private String transferDate;
            private String transferFlag;
            private String usageType;
            private String vehicleName;
            /**
             * Null until set. Reading the nested price or code therefore needs a null check on
             * this field first.
             */
            private VehicleJingyouDtoBean vehicleJingyouDto;//车系信息
            private String areaCode;
            private String prefix;//品牌
            private String brandName;//品牌
            /**
             * Owner name, ID type, ID number and mobile are loose strings, independent of both the
             * applicant and the insured records.
             */
            private String carOwner;//车主信息
            private String carOwnerIdentifyType;
            private String carOwnerIdentifyNumber;
            private String carOwnerMobile;
            private String engineNo;
            private String enrollDate;
            private String exhaustScale;
            private String vehicleStyleDesc;

            public String getVehicleName() {
                return vehicleName;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }

            public String getUsageType() {
                return usageType;
            }

            public void setUsageType(String usageType) {
                this.usageType = usageType;
            }

            public String getTransferDate() {
                return transferDate;
            }

            public void setTransferDate(String transferDate) {
                this.transferDate = transferDate;
            }

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCarOwner() {
                return carOwner;
            }

            public void setCarOwner(String carOwner) {
                this.carOwner = carOwner;
            }

            public String getCarOwnerIdentifyNumber() {
                return carOwnerIdentifyNumber;
            }

            public void setCarOwnerIdentifyNumber(String carOwnerIdentifyNumber) {
                this.carOwnerIdentifyNumber = carOwnerIdentifyNumber;
            }

            public String getCarOwnerMobile() {
                return carOwnerMobile;
            }

            public void setCarOwnerMobile(String carOwnerMobile) {
                this.carOwnerMobile = carOwnerMobile;
            }
            public String getEngineNo() {
                return engineNo;
            }

            public void setEngineNo(String engineNo) {
                this.engineNo = engineNo;
            }

            public String getEnrollDate() {
                return enrollDate;
            }

            public void setEnrollDate(String enrollDate) {
                this.enrollDate = enrollDate;
            }



            public String getFrameNo() {
                return frameNo;
            }

            public void setFrameNo(String frameNo) {
                this.frameNo = frameNo;
            }

            public String getTransferFlag() {
                return transferFlag;
            }

            public void setTransferFlag(String transferFlag) {
                this.transferFlag = transferFlag;
            }
            /**
             * Declared between methods rather than with the other fields. Where a field is placed
             * in the class body has no effect on its access or its default, which is null here.
             * Unlike purchasePrice, it is a string.
             */
            private String actualValue;


            public String getActualValue() {
                return actualValue;
            }

            public void setActualValue(String actualValue) {
                this.actualValue = actualValue;
            }


            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getExhaustScale() {
                return exhaustScale;
            }

            public void setExhaustScale(String exhaustScale) {
                this.exhaustScale = exhaustScale;
            }

            public String getHyModelCode() {
                return hyModelCode;
            }

            public void setHyModelCode(String hyModelCode) {
                this.hyModelCode = hyModelCode;
            }

            public String getImportFlag() {
                return importFlag;
            }

            public void setImportFlag(String importFlag) {
                this.importFlag = importFlag;
            }



            public String getMarketDate() {
                return marketDate;
            }

            public void setMarketDate(String marketDate) {
                this.marketDate = marketDate;
            }



            public float getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(float purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getRbCode() {
                return rbCode;
            }

            public void setRbCode(String rbCode) {
                this.rbCode = rbCode;
            }

            public String getSeatCount() {
                return seatCount;
            }

            public void setSeatCount(String seatCount) {
                this.seatCount = seatCount;
            }

            public String getVehicleStyleDesc() {
                return vehicleStyleDesc;
            }

            public void setVehicleStyleDesc(String vehicleStyleDesc) {
                this.vehicleStyleDesc = vehicleStyleDesc;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getEcdemicFlag() {
                return ecdemicFlag;
            }

            public void setEcdemicFlag(String ecdemicFlag) {
                this.ecdemicFlag = ecdemicFlag;
            }



            public String getFamilyCarCount() {
                return familyCarCount;
            }

            public void setFamilyCarCount(String familyCarCount) {
                this.familyCarCount = familyCarCount;
            }

            public String getIsHaveGps() {
                return isHaveGps;
            }

            public void setIsHaveGps(String isHaveGps) {
                this.isHaveGps = isHaveGps;
            }

            /**
             * Returns the nested object by reference, so setters called on the result change this
             * car's data directly.
             */
            public VehicleJingyouDtoBean getVehicleJingyouDto() {
                return vehicleJingyouDto;
            }

            public void setVehicleJingyouDto(VehicleJingyouDtoBean vehicleJingyouDto) {
                this.vehicleJingyouDto = vehicleJingyouDto;
            }

            public String getCarOwnerIdentifyType() {
                return carOwnerIdentifyType;
            }

            public void setCarOwnerIdentifyType(String carOwnerIdentifyType) {
                this.carOwnerIdentifyType = carOwnerIdentifyType;
            }

            /**
             * A static nested record of three strings. Its price is a string while the outer
             * purchasePrice is a float, so comparing the two needs a parse.
             */
            public static class VehicleJingyouDtoBean {

                private String vehicleName;
                private String vehicleCode;
                private String price;

                public String getVehicleName() {
                    return vehicleName;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }

                public String getVehicleCode() {
                    return vehicleCode;
                }

                public void setVehicleCode(String vehicleCode) {
                    this.vehicleCode = vehicleCode;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        /**
         * Groups a calculation number with two parts that are each null until set, independently
         * of each other, so code must check each before use.
         */
        public static class InsuranceInfoBean {

            private String carPremiumCaculateNo;
            private CommercialInsuranceInfoBean commercialInsuranceInfo;
            /**
             * A capitalised field name. Under JavaBeans decapitalisation, a name whose first two
             * letters are capitals stays as it is, so getJQXInfo and setJQXInfo give the property
             * name JQXInfo, not jQXInfo.
             */
            private JQXInfoBean JQXInfo;

            public String getCarPremiumCaculateNo() {
                return carPremiumCaculateNo;
            }

            public void setCarPremiumCaculateNo(String carPremiumCaculateNo) {
                this.carPremiumCaculateNo = carPremiumCaculateNo;
            }

            public JQXInfoBean getJQXInfo() {
                return JQXInfo;
            }

            public void setJQXInfo(JQXInfoBean JQXInfo) {
                this.JQXInfo = JQXInfo;
            }


            public CommercialInsuranceInfoBean getCommercialInsuranceInfo() {
                return commercialInsuranceInfo;
            }

            public void setCommercialInsuranceInfo(CommercialInsuranceInfoBean commercialInsuranceInfo) {
                this.commercialInsuranceInfo = commercialInsuranceInfo;
            }

            /**
             * The totals sumPremium and sumDiscount are doubles stored as set, not summed from
             * kinds. For example, kinds with premiums 500.0 and 300.0 leave sumPremium at 0.0
             * unless it is set to 800.0 separately. sumAmount, by contrast, is a string.
             */
            public static class CommercialInsuranceInfoBean {

                private double sumPremium;
                private String quotationBINo;
                private double sumDiscount;
                /**
                 * A null list differs from an empty one here. A loop over getKinds() throws on
                 * null, so it must handle both cases.
                 */
                private List<KindsBean> kinds;
                /**
                 * The element type is this class's own SpecialAgreementBean, which is distinct
                 * from JQXInfoBean.SpecialAgreementBean even though the fields match, so a list of
                 * one type cannot be assigned to the other.
                 */
                private List<SpecialAgreementBean> specialAgreement;
                private String sumAmount;
                private String startDate;
                private String busPolicyNo;
                private String busProposalNo;

                public String getBusPolicyNo() {
                    return busPolicyNo;
                }

                public void setBusPolicyNo(String busPolicyNo) {
                    this.busPolicyNo = busPolicyNo;
                }

                public String getBusProposalNo() {
                    return busProposalNo;
                }

                public void setBusProposalNo(String busProposalNo) {
                    this.busProposalNo = busProposalNo;
                }

                public double getSumPremium() {
                    return sumPremium;
                }

                public void setSumPremium(double sumPremium) {
                    this.sumPremium = sumPremium;
                }

                public double getSumDiscount() {
                    return sumDiscount;
                }

                public void setSumDiscount(double sumDiscount) {
                    this.sumDiscount = sumDiscount;
                }

                public String getQuotationBINo() {
                    return quotationBINo;
                }

                public void setQuotationBINo(String quotationBINo) {
                    this.quotationBINo = quotationBINo;
                }

                public String getSumAmount() {
                    return sumAmount;
                }

                public void setSumAmount(String sumAmount) {
                    this.sumAmount = sumAmount;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                /**
                 * Returns the stored list by reference, so edits made through it change this
                 * record's kinds directly.
                 */
                public List<KindsBean> getKinds() {
                    return kinds;
                }

                public void setKinds(List<KindsBean> kinds) {
                    this.kinds = kinds;
                }

                public List<SpecialAgreementBean> getSpecialAgreement() {
                    return specialAgreement;
                }

                public void setSpecialAgreement(List<SpecialAgreementBean> specialAgreement) {
                    this.specialAgreement = specialAgreement;
                }

                /**
                 * One coverage line. The amounts and premiums are doubles that default to 0.0,
                 * while quantity is a string. No relation among premium, discount, discountPremium
                 * and benchMarkPremium is enforced; each holds exactly the number it was given.
                 */
                public static class KindsBean {

                    /**
                     * The leading underscore gives the accessors get_id and set_id, so the bean
                     * property is named _id.
                     */
                    private String _id;
                    private String kindCode;
                    private String kindName;
                    private String kindType;
                    private double amount;
                    private double unitAmount;
                    /**
                     * A string, while unitAmount and amount are doubles. Nothing here multiplies
                     * them, so amount is whatever was set, whatever the quantity.
                     */
                    private String quantity;
                    private double premium;
                    private double discountPremium;
                    private double discount;
                    private double benchMarkPremium;
                    /**
                     * A free string flag that may be null; no boolean conversion happens here.
                     */
                    private String deductableFlag;
                    private String glassType;

                    public String getGlassType() {
                        return glassType;
                    }

                    public void setGlassType(String glassType) {
                        this.glassType = glassType;
                    }

                    public String getKindCode() {
                        return kindCode;
                    }

                    public void setKindCode(String kindCode) {
                        this.kindCode = kindCode;
                    }

                    public String getKindName() {
                        return kindName;
                    }

                    public void setKindName(String kindName) {
                        this.kindName = kindName;
                    }

                    public double getAmount() {
                        return amount;
                    }

                    public void setAmount(double amount) {
                        this.amount = amount;
                    }

                    public double getUnitAmount() {
                        return unitAmount;
                    }

                    public void setUnitAmount(double unitAmount) {
                        this.unitAmount = unitAmount;
                    }

                    public String getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(String quantity) {
                        this.quantity = quantity;
                    }

                    public double getBenchMarkPremium() {
                        return benchMarkPremium;
                    }

                    public void setBenchMarkPremium(double benchMarkPremium) {
                        this.benchMarkPremium = benchMarkPremium;
                    }

                    public double getDiscount() {
                        return discount;
                    }

                    public void setDiscount(double discount) {
                        this.discount = discount;
                    }

                    public double getDiscountPremium() {
                        return discountPremium;
                    }

                    public void setDiscountPremium(double discountPremium) {
                        this.discountPremium = discountPremium;
                    }

                    public double getPremium() {
                        return premium;
                    }

                    public void setPremium(double premium) {
                        this.premium = premium;
                    }

                    public String getDeductableFlag() {
                        return deductableFlag;
                    }

                    public void setDeductableFlag(String deductableFlag) {
                        this.deductableFlag = deductableFlag;
                    }

                    public String getKindType() {
                        return kindType;
                    }

                    public void setKindType(String kindType) {
                        this.kindType = kindType;
                    }

                    public String get_id() {
                        return _id;
                    }

                    public void set_id(String _id) {
                        this._id = _id;
                    }

                }

                /**
                 * Four free strings. It has the same layout as the JQX-side clause class further
                 * down, but it is a separate type with no shared supertype besides Object.
                 */
                public static class SpecialAgreementBean {
                    private String clauseCode;
                    private String clauseName;
                    private String _id;
                    private String clauseDesc;

                    public String getClauseCode() {
                        return clauseCode;
                    }

                    public void setClauseCode(String clauseCode) {
                        this.clauseCode = clauseCode;
                    }

                    public String getClauseName() {
                        return clauseName;
                    }

                    public void setClauseName(String clauseName) {
                        this.clauseName = clauseName;
                    }

                    public String get_id() {
                        return _id;
                    }

                    public void set_id(String _id) {
                        this._id = _id;
                    }

                    public String getClauseDesc() {
                        return clauseDesc;
                    }

                    public void setClauseDesc(String clauseDesc) {
                        this.clauseDesc = clauseDesc;
                    }
                }
            }

            /**
             * The field types are mixed: sumPremium is a double, whereas benchMarkPremium,
             * sumDiscount and sumAmount are strings. For example, the string "12.5" returned by
             * getSumDiscount must be parsed before it can be added to getSumPremium().
             */
            public static class JQXInfoBean {

                private String benchMarkPremium;
                private String forcePolicyNo;
                /**
                 * Null until set. The sumTax it holds is a separate value from
                 * FeeBean.carShipTaxPremium, and neither is copied into the other.
                 */
                private CarShipTaxBean carShipTax;
                private String quotationCINo;
                private String startDate;
                private String sumAmount;
                private double sumPremium;
                private String sumDiscount;
                private String forceProposalNo;
                /**
                 * The simple name here resolves to the SpecialAgreementBean declared inside this
                 * class below, not to the commercial-side one.
                 */
                private List<SpecialAgreementBean> specialAgreement;

                public String getForcePolicyNo() {
                    return forcePolicyNo;
                }

                public void setForcePolicyNo(String forcePolicyNo) {
                    this.forcePolicyNo = forcePolicyNo;
                }

                public String getForceProposalNo() {
                    return forceProposalNo;
                }

                public void setForceProposalNo(String forceProposalNo) {
                    this.forceProposalNo = forceProposalNo;
                }

                /**
                 * A primitive return, so a part that was never filled still reports 0.0 rather
                 * than signalling absence.
                 */
                public double getSumPremium() {
                    return sumPremium;
                }

                public void setSumPremium(double sumPremium) {
                    this.sumPremium = sumPremium;
                }

                public String getBenchMarkPremium() {
                    return benchMarkPremium;
                }

                public void setBenchMarkPremium(String benchMarkPremium) {
                    this.benchMarkPremium = benchMarkPremium;
                }

                public String getSumDiscount() {
                    return sumDiscount;
                }

                public void setSumDiscount(String sumDiscount) {
                    this.sumDiscount = sumDiscount;
                }

                public String getQuotationCINo() {
                    return quotationCINo;
                }

                public void setQuotationCINo(String quotationCINo) {
                    this.quotationCINo = quotationCINo;
                }

                public String getSumAmount() {
                    return sumAmount;
                }

                public void setSumAmount(String sumAmount) {
                    this.sumAmount = sumAmount;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public CarShipTaxBean getCarShipTax() {
                    return carShipTax;
                }

                public void setCarShipTax(CarShipTaxBean carShipTax) {
                    this.carShipTax = carShipTax;
                }

                public List<SpecialAgreementBean> getSpecialAgreement() {
                    return specialAgreement;
                }

                public void setSpecialAgreement(List<SpecialAgreementBean> specialAgreement) {
                    this.specialAgreement = specialAgreement;
                }
                /**
                 * A field-for-field match of the commercial clause record. Converting between the
                 * two means building a new object and copying the four strings across.
                 */
                public static class SpecialAgreementBean {
                    private String clauseCode;
                    private String clauseName;
                    private String _id;
                    private String clauseDesc;

                    public String getClauseCode() {
                        return clauseCode;
                    }

                    public void setClauseCode(String clauseCode) {
                        this.clauseCode = clauseCode;
                    }

                    public String getClauseName() {
                        return clauseName;
                    }

                    public void setClauseName(String clauseName) {
                        this.clauseName = clauseName;
                    }

                    public String get_id() {
                        return _id;
                    }

                    public void set_id(String _id) {
                        this._id = _id;
                    }

                    public String getClauseDesc() {
                        return clauseDesc;
                    }

                    public void setClauseDesc(String clauseDesc) {
                        this.clauseDesc = clauseDesc;
                    }
                }
                /**
                 * Three string parts and one double. No arithmetic links sumTax to the strings;
                 * each value is stored exactly as set.
                 */
                public static class CarShipTaxBean {

                    private String lateFee;
                    private String previousPay;
                    private String taxActual;
                    /**
                     * Primitive, so it reads 0.0 when never set, unlike the three strings beside
                     * it, which read null.
                     */
                    private double sumTax;

                    public String getTaxActual() {
                        return taxActual;
                    }

                    public void setTaxActual(String taxActual) {
                        this.taxActual = taxActual;
                    }

                    public String getPreviousPay() {
                        return previousPay;
                    }

                    public void setPreviousPay(String previousPay) {
                        this.previousPay = previousPay;
                    }

                    public String getLateFee() {
                        return lateFee;
                    }

                    public void setLateFee(String lateFee) {
                        this.lateFee = lateFee;
                    }

                    public double getSumTax() {
                        return sumTax;
                    }

                    public void setSumTax(double sumTax) {
                        this.sumTax = sumTax;
                    }
                }
            }
        }

        /**
         * Four doubles with no computation. sumPremium is not the total of the other three unless
         * the setter was given that total; for example, setting the parts to 950.0, 665.0 and
         * 300.0 leaves sumPremium at 0.0.
         */
        public static class FeeBean {

            private double carShipTaxPremium;
            private double commercialInsurancePremium;
            /**
             * A capitalised field. Because its first two letters are capitals, getJQXPremium maps
             * to the property name JQXPremium.
             */
            private double JQXPremium;
            private double sumPremium;

            public double getJQXPremium() {
                return JQXPremium;
            }

            public void setJQXPremium(double JQXPremium) {
                this.JQXPremium = JQXPremium;
            }

            public double getCommercialInsurancePremium() {
                return commercialInsurancePremium;
            }

            public void setCommercialInsurancePremium(double commercialInsurancePremium) {
                this.commercialInsurancePremium = commercialInsurancePremium;
            }

            public double getCarShipTaxPremium() {
                return carShipTaxPremium;
            }

            public void setCarShipTaxPremium(double carShipTaxPremium) {
                this.carShipTaxPremium = carShipTaxPremium;
            }

            /**
             * Returns the stored field as it is, rather than adding up the other three premiums.
             */
            public double getSumPremium() {
                return sumPremium;
            }

            public void setSumPremium(double sumPremium) {
                this.sumPremium = sumPremium;
            }
        }

        /**
         * Two pairs of image URL and key strings. The members of each pair are set separately, so
         * a URL and its key can be out of step.
         */
        public static class ExtInfoBean {

            private String idImageUrl;
            private String idOsskey;
            private String vdlImageUrl;
            private String vdlOsskey;

            public String getIdImageUrl() {
                return idImageUrl;
            }

            public void setIdImageUrl(String idImageUrl) {
                this.idImageUrl = idImageUrl;
            }

            public String getIdOsskey() {
                return idOsskey;
            }

            public void setIdOsskey(String idOsskey) {
                this.idOsskey = idOsskey;
            }

            public String getVdlImageUrl() {
                return vdlImageUrl;
            }

            public void setVdlImageUrl(String vdlImageUrl) {
                this.vdlImageUrl = vdlImageUrl;
            }

            public String getVdlOsskey() {
                return vdlOsskey;
            }

            public void setVdlOsskey(String vdlOsskey) {
                this.vdlOsskey = vdlOsskey;
            }
        }

        /**
         * Recipient, address parts, appointment time, type and status, all as strings. Nothing
         * here validates the telephone or checks that province, city and town belong together.
         */
        public static class DeliveryInfoBean {

            private String status;
            private String acceptAddress;
            private String acceptCity;
            private String acceptName;
            private String acceptProvince;
            private String acceptTelephone;
            private String acceptTown;
            /**
             * A raw string with no parsing, so any format or an empty value is kept as given.
             */
            private String appointmentTime;
            private String deliveryType;

            public String getAcceptAddress() {
                return acceptAddress;
            }

            public void setAcceptAddress(String acceptAddress) {
                this.acceptAddress = acceptAddress;
            }

            public String getAcceptCity() {
                return acceptCity;
            }

            public void setAcceptCity(String acceptCity) {
                this.acceptCity = acceptCity;
            }

            public String getAcceptName() {
                return acceptName;
            }

            public void setAcceptName(String acceptName) {
                this.acceptName = acceptName;
            }

            public String getAcceptProvince() {
                return acceptProvince;
            }

            public void setAcceptProvince(String acceptProvince) {
                this.acceptProvince = acceptProvince;
            }

            public String getAcceptTelephone() {
                return acceptTelephone;
            }

            public void setAcceptTelephone(String acceptTelephone) {
                this.acceptTelephone = acceptTelephone;
            }

            public String getAcceptTown() {
                return acceptTown;
            }

            public void setAcceptTown(String acceptTown) {
                this.acceptTown = acceptTown;
            }

            public String getAppointmentTime() {
                return appointmentTime;
            }

            public void setAppointmentTime(String appointmentTime) {
                this.appointmentTime = appointmentTime;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * The step marker and five step-time strings are independent. Setting step does not record
         * a time, and nothing requires a later step's time to follow an earlier one.
         */
        public static class OperateStepInfoBean {

            private String step;
            private String step1Time;
            private String step2Time;
            private String step3Time;
            private String step4Time;
            private String step5Time;

            public String getStep1Time() {
                return step1Time;
            }

            public void setStep1Time(String step1Time) {
                this.step1Time = step1Time;
            }

            /**
             * Returns the marker exactly as stored; it is not derived from which step times are
             * filled.
             */
            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getStep2Time() {
                return step2Time;
            }

            public void setStep2Time(String step2Time) {
                this.step2Time = step2Time;
            }

            public String getStep3Time() {
                return step3Time;
            }

            public void setStep3Time(String step3Time) {
                this.step3Time = step3Time;
            }

            public String getStep4Time() {
                return step4Time;
            }

            public void setStep4Time(String step4Time) {
                this.step4Time = step4Time;
            }

            public String getStep5Time() {
                return step5Time;
            }

            public void setStep5Time(String step5Time) {
                this.step5Time = step5Time;
            }
        }
    }
}
