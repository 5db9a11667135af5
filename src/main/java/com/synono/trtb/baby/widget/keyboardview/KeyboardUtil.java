/*
 * Shows an on-screen letter-and-digit keyboard that writes into one EditText. The constructor
 * picks where it lives: inside the page's linear_boardView panel when that is a ViewGroup,
 * otherwise pinned to the bottom of the activity content. showKeyboard attaches the layout and key
 * listener and reveals the panel; hideKeyboard hides the panel.
 */
package com.synono.trtb.baby.widget.keyboardview;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.synono.trtb.R;

/**
 * 车牌号、车架号、发动机号的数字字母键盘。
 * 显示在页面的键盘面板linear_boardView里（没有KeyboardView时在面板里加一个）；
 * 页面没有该面板时，键盘贴在页面内容底部。按键写入当前输入框，字母为大写。
 */
public class KeyboardUtil {

    /**
     * The view shown and hidden: the board panel, or the keyboard view itself when the page has no
     * panel.
     */
    private final View panel;
    private final KeyboardView keyboardView;
    private final Keyboard keyboard;
    private final EditText editText;

    public KeyboardUtil(Activity activity, Context context, EditText editText) {
        this.editText = editText;
        this.keyboard = new Keyboard(context, R.xml.keyboard_letters);
        View boardPanel = activity.findViewById(R.id.linear_boardView);
        // instanceof is also false for null, so a page without the panel takes the fallback
        // branch.
        if (boardPanel instanceof ViewGroup) {
            panel = boardPanel;
            keyboardView = findOrAddKeyboardView((ViewGroup) boardPanel, context, null);
        } else {
            // 页面没有键盘面板，贴在内容区底部
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            keyboardView = findOrAddKeyboardView((ViewGroup) activity.findViewById(android.R.id.content), context, params);
            panel = keyboardView;
        }
    }

    /**
     * Reuses the first KeyboardView child already in the parent, so building this twice on one
     * page does not stack keyboards. params apply only to a newly added view, defaulting to full
     * width and content height.
     */
    private KeyboardView findOrAddKeyboardView(ViewGroup parent, Context context, ViewGroup.LayoutParams params) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof KeyboardView) {
                return (KeyboardView) parent.getChildAt(i);
            }
        }
        KeyboardView view = new KeyboardView(context, null);
        if (params != null) {
            parent.addView(view, params);
        } else {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // The selection ends are -1 when the field has no cursor; clamping to 0 makes input go
            // to the start then.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // A selection is deleted whole, taking the smaller end first since start may
                // exceed end. Without one, the character before the cursor is removed, and nothing
                // at position 0.
                if (start != end) {
                    editText.getText().delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    editText.getText().delete(start - 1, start);
                }
            } else if (primaryCode > 0) {
                String key = Character.toString((char) primaryCode).toUpperCase();
                editText.getText().replace(Math.min(start, end), Math.max(start, end), key);
            }
        }

        // The remaining callbacks are required by the interface and do nothing.
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 显示键盘，按键输入到构造时的输入框
     */
    public void showKeyboard() {
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(listener);
        // Both are made visible, because in the fallback case the panel is the keyboard view, and
        // in the panel case hideKeyboard only hides the panel.
        keyboardView.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        panel.setVisibility(View.GONE);
    }
}
