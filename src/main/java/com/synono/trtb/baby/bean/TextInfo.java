package com.synono.trtb.baby.bean;

/**
 * One row of a date wheel: mIndex is the value it stands for (year, 0-based month or day), mText
 * the label shown, mIsSelected whether it is the row to start on.
 */
public class TextInfo {

    public int mIndex;
    public String mText;
    public boolean mIsSelected;

    public TextInfo(int index, String text, boolean isSelected) {
        mIndex = index;
        mText = text;
        mIsSelected = isSelected;
    }
}
