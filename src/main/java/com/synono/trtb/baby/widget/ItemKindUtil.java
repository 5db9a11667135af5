/*
 * Maps insurance kind codes to their Chinese display names as String constants, with int forms for
 * codes 68, 75, 73, 89 and 34 only. Nothing links a String code to its int form, so the two must
 * be edited together. For example, Integer.parseInt(STRING_KINDCODE_75) must stay equal to
 * INT_KINDCODE_75, which is 75.
 */
package com.synono.trtb.baby.widget;

public class ItemKindUtil {
    /**
     * 险种信息的KindCode
     */
    public static final String FLAG = "kindCode";
    /**
     * 第三者责任险
     */
    public static final String STRING_KINDCODE = "68";
    public static final String STRING_KINDNAME = "第三者责任险";

    /**
     * Int form of the unsuffixed code "68"; code 68 is the only kind whose constants carry no
     * numeric suffix.
     */
    public static final int INT_KINDCODE = 68;


    /**
     * 车身划痕损失险
     */
    public static final String STRING_KINDCODE_75 = "75";
    public static final String STRING_KINDNAME_75 = "车身划痕损失险";

    public static final int INT_KINDCODE_75 = 75;
    /**
     * 发动机涉水损失险
     */
    public static final String STRING_KINDCODE_16 = "16";
    public static final String STRING_KINDNAME_16 = "发动机涉水损失险";
    /**
     * 自燃损失险
     */
    public static final String STRING_KINDCODE_36 = "36";
    public static final String STRING_KINDNAME_36 = "自燃损失险";

    /**
     * 司机、乘客责任险及盗抢险
     */
    public static final String STRING_KINDCODE_73 = "73";
    /**
     * Codes 74 and 89 fall under the shared doc comment above. Code 74 has a name but no int form,
     * while 73 and 89 have both.
     */
    public static final String STRING_KINDCODE_74 = "74";
    public static final String STRING_KINDCODE_89 = "89";

    public static final String STRING_KINDNAME_89 = "乘客责任险";

    public static final String STRING_KINDNAME_73 = "司机责任险";
    public static final String STRING_KINDNAME_74 = "机动车盗抢险";

    public static final int INT_KINDCODE_73 = 73;
    public static final int INT_KINDCODE_89 = 89;
    /**
     * 玻璃单独破碎险
     */
    public static final String STRING_KINDCODE_34 = "34";

    public static final String STRING_KINDNAME_34 = "玻璃单独破碎险";

    public static final int INT_KINDCODE_34 = 34;


    /**
     * 机动车损失险
     */
    public static final String STRING_KINDCODE_63 = "63";

    public static final String STRING_KINDNAME_63 = "机动车损失险";

    /**
     * Code 85 has no doc comment of its own and, like codes 16, 36, 63 and 17, has no int form.
     */
    public static final String STRING_KINDCODE_85 = "85";

    public static final String STRING_KINDNAME_85 = "指定专修厂特约险";

    /***
     * 无法找到第三方特约险
     */
    public static final String STRING_KINDCODE_17 = "17";

    public static final String STRING_KINDNAME_17 = "无法找到第三方特约险";

}
