/*
 * Lets the user pick one value for an insurance item and hands the choice back through EventBus.
 * The launching intent supplies kindCode, which initValues stores. initControl then builds a fixed
 * list of ItemKindValueBean key/value pairs for the matching case and gives it to an
 * ItemKindAdapter. Tapping a row posts that bean, tagged with kindCode as text, and closes the
 * screen, so the receiver must be registered for that tag at the moment the row is tapped.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.ItemKindAdapter;
import com.synono.trtb.baby.bean.ItemKindValueBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ItemKindActivity extends BaseActivity {
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Set once in initValues; it is 0 when the intent carries no kindCode extra, and 0 matches no
     * case below.
     */
    private int kindCode;
    /**
     * Holds the rows for the current kindCode and stays null when kindCode matches no case.
     */
    List<ItemKindValueBean> list;
    @Override
    public int getLayoutId() {
        return R.layout.activity_item_kind;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_premiums_insurance_insured);
    }

    @Override
    public void initValues() {
        super.initValues();
        // initControl reads kindCode, so this must run before initControl for the right list to be
        // built.
        kindCode = getIntent().getIntExtra("kindCode", 0);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Only codes 68, 73, 75, 89 and 34 fill the list. Any other code sets no adapter but still
        // installs the click listener, so the screen shows no rows.
        switch (kindCode) {
            // The beans are created in one order but added from largest to smallest, so the rows
            // run from 200万 down to 5万. Each key is the label shown and each value is the same
            // amount written in full digits, for example key 50万 with value 500000.
            case 68:
                list = new ArrayList<>();
                ItemKindValueBean wan100 = new ItemKindValueBean();
                ItemKindValueBean wan50 = new ItemKindValueBean();
                ItemKindValueBean wan30 = new ItemKindValueBean();
                ItemKindValueBean wan20 = new ItemKindValueBean();
                ItemKindValueBean wan15 = new ItemKindValueBean();
                ItemKindValueBean wan10 = new ItemKindValueBean();
                ItemKindValueBean wan5 = new ItemKindValueBean();
                ItemKindValueBean wan150 = new ItemKindValueBean();
                ItemKindValueBean wan200 = new ItemKindValueBean();
                wan200.setKey("200万");
                wan200.setValue("2000000");
                wan150.setKey("150万");
                wan150.setValue("1500000");
                wan100.setKey("100万");
                wan100.setValue("1000000");
                wan50.setKey("50万");
                wan50.setValue("500000");
                wan30.setKey("30万");
                wan30.setValue("300000");
                wan20.setKey("20万");
                wan20.setValue("200000");
                wan15.setKey("15万");
                wan15.setValue("150000");
                wan10.setKey("10万");
                wan10.setValue("100000");
                wan5.setKey("5万");
                wan5.setValue("50000");
                list.add(wan200);
                list.add(wan150);
                list.add(wan100);
                list.add(wan50);
                list.add(wan30);
                list.add(wan20);
                list.add(wan15);
                list.add(wan10);
                list.add(wan5);
                ItemKindAdapter iAdapter = new ItemKindAdapter(this, list);
                listView.setAdapter(iAdapter);
                break;
            // Ten rows in steps of one 万, from 1万 (value 10000) up to 10万 (value 100000), listed
            // in ascending order.
            case 73:
                list = new ArrayList<>();
                ItemKindValueBean w1 = new ItemKindValueBean();
                ItemKindValueBean w2 = new ItemKindValueBean();
                ItemKindValueBean w3 = new ItemKindValueBean();
                ItemKindValueBean w4 = new ItemKindValueBean();
                ItemKindValueBean w5 = new ItemKindValueBean();
                ItemKindValueBean w6 = new ItemKindValueBean();
                ItemKindValueBean w7 = new ItemKindValueBean();
                ItemKindValueBean w8 = new ItemKindValueBean();
                ItemKindValueBean w9 = new ItemKindValueBean();
                ItemKindValueBean w10 = new ItemKindValueBean();
                w1.setKey("1万");
                w1.setValue("10000");
                w2.setKey("2万");
                w2.setValue("20000");
                w3.setKey("3万");
                w3.setValue("30000");
                w4.setKey("4万");
                w4.setValue("40000");
                w5.setKey("5万");
                w5.setValue("50000");
                w6.setKey("6万");
                w6.setValue("60000");
                w7.setKey("7万");
                w7.setValue("70000");
                w8.setKey("8万");
                w8.setValue("80000");
                w9.setKey("9万");
                w9.setValue("90000");
                w10.setKey("10万");
                w10.setValue("100000");
                list.add(w1);
                list.add(w2);
                list.add(w3);
                list.add(w4);
                list.add(w5);
                list.add(w6);
                list.add(w7);
                list.add(w8);
                list.add(w9);
                list.add(w10);
                ItemKindAdapter wAdapter = new ItemKindAdapter(this, list);
                listView.setAdapter(wAdapter);
                break;
            // Four rows: the first two keys equal their values, and the last two use the 万 label,
            // for example 1万 with value 10000.
            case 75:
                list = new ArrayList<>();
                ItemKindValueBean ch1 = new ItemKindValueBean();
                ItemKindValueBean ch2 = new ItemKindValueBean();
                ItemKindValueBean ch3 = new ItemKindValueBean();
                ItemKindValueBean ch4 = new ItemKindValueBean();
                ch1.setKey("2000");
                ch1.setValue("2000");
                ch2.setKey("5000");
                ch2.setValue("5000");
                ch3.setKey("1万");
                ch3.setValue("10000");
                ch4.setKey("2万");
                ch4.setValue("20000");
                list.add(ch1);
                list.add(ch2);
                list.add(ch3);
                list.add(ch4);
                ItemKindAdapter chAdapter = new ItemKindAdapter(this, list);
                listView.setAdapter(chAdapter);
                break;
            // Same ten rows as code 73, but the adapter is built with an extra true argument,
            // which is the only difference between the two cases.
            case 89:
                list = new ArrayList<>();
                ItemKindValueBean oT1 = new ItemKindValueBean();
                ItemKindValueBean oT2 = new ItemKindValueBean();
                ItemKindValueBean oT3 = new ItemKindValueBean();
                ItemKindValueBean oT4 = new ItemKindValueBean();
                ItemKindValueBean oT5 = new ItemKindValueBean();
                ItemKindValueBean oT6 = new ItemKindValueBean();
                ItemKindValueBean oT7 = new ItemKindValueBean();
                ItemKindValueBean oT8 = new ItemKindValueBean();
                ItemKindValueBean oT9 = new ItemKindValueBean();
                ItemKindValueBean oT10 = new ItemKindValueBean();
                oT1.setKey("1万");
                oT1.setValue("10000");
                oT2.setKey("2万");
                oT2.setValue("20000");
                oT3.setKey("3万");
                oT3.setValue("30000");
                oT4.setKey("4万");
                oT4.setValue("40000");
                oT5.setKey("5万");
                oT5.setValue("50000");
                oT6.setKey("6万");
                oT6.setValue("60000");
                oT7.setKey("7万");
                oT7.setValue("70000");
                oT8.setKey("8万");
                oT8.setValue("80000");
                oT9.setKey("9万");
                oT9.setValue("90000");
                oT10.setKey("10万");
                oT10.setValue("100000");
                list.add(oT1);
                list.add(oT2);
                list.add(oT3);
                list.add(oT4);
                list.add(oT5);
                list.add(oT6);
                list.add(oT7);
                list.add(oT8);
                list.add(oT9);
                list.add(oT10);
                ItemKindAdapter poAdapter = new ItemKindAdapter(this, list, true);
                listView.setAdapter(poAdapter);
                break;
            // Two choices whose values are the codes 1 and 2 rather than amounts.
            case 34:
                list = new ArrayList<>();
                ItemKindValueBean home = new ItemKindValueBean();
                ItemKindValueBean moveIn = new ItemKindValueBean();
                home.setKey("国产");
                home.setValue("1");
                moveIn.setKey("进口");
                moveIn.setValue("2");
                list.add(home);
                list.add(moveIn);
                ItemKindAdapter tAdapter = new ItemKindAdapter(this, list);
                listView.setAdapter(tAdapter);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row index; getItemAtPosition returns the adapter's bean for it,
                // and the cast relies on every adapter set above holding ItemKindValueBean rows.
                ItemKindValueBean itemKindValueBean = (ItemKindValueBean) adapterView.getItemAtPosition(i);
                // The tag is kindCode as text, so for example code 73 posts with tag "73", and
                // only subscribers registered under that tag receive this bean.
                EventBus.getDefault().post(itemKindValueBean, String.valueOf(kindCode));
                // Finishing right after posting returns the user to the screen that started this
                // one.
                ItemKindActivity.this.finish();
            }
        });
    }
}
