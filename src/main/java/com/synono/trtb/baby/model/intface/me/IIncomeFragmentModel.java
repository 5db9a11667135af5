/*
 * Model contract that fetches gold details for one month and salesman, reporting to the income
 * presenter.
 */
package com.synono.trtb.baby.model.intface.me;

import com.synono.trtb.baby.present.me.inface.IIncomeFragmentPresent;

public interface IIncomeFragmentModel {

    void getGoldDetail(String month, String salesmanId,IIncomeFragmentPresent iIncomeFragmentPresent);
}
