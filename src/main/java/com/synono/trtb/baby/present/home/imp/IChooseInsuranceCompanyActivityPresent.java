/*
 * Declares the presenter calls for choosing an insurance company: loading, refreshing data and
 * reacting to a successful server save.
 */
package com.synono.trtb.baby.present.home.imp;

public interface IChooseInsuranceCompanyActivityPresent {
    void getData();
    void saveToServerSucess();
    void refreshData();
}
