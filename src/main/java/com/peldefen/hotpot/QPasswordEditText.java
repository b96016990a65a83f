/*
 * Wraps an EditText inflated from layout qpet_view inside a LinearLayout. Input is limited to 20
 * characters, and any insertion containing a character that is not single-byte in UTF-8 is
 * rejected. The hint and text size come from the QPasswordEditText styleable attributes, each
 * given either as a resource reference or as a literal. Callers read, set, focus and listen to the
 * inner field only through the four delegating methods.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

/**
 * An EditText with a clear button that shows while the field holds text and hides when focus leaves.
 */
public class QPasswordEditText extends LinearLayout {
    private static final String TAG = "QPasswordEditText";
    private EditText input;
    private ImageButton delBtn;

    public QPasswordEditText(Context context) {
        this(context, null);
    }

    public QPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is accepted but not passed on; only context and attrs reach the LinearLayout
        // constructor.
        super(context, attrs);

        //将自定义组件加载到当前容器中
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.qpet_view, null);

        //绑定行为
        delBtn = (ImageButton) view.findViewById(R.id.qpet_delete);
        // input is read only when a click arrives, and by then the constructor has assigned it a
        // few lines below.
        delBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text also triggers the text watcher, which hides the button as
                // well.
                input.setText("");
                delBtn.setVisibility(View.INVISIBLE);
            }
        });

        input = (EditText) view.findViewById(R.id.qpet_input);
        // Filters run in order. The length filter first trims an insertion to fit 20 characters,
        // then YunpanPasswordInputFilter drops what remains if any of it is non-ASCII.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new YunpanPasswordInputFilter()});


        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.QPasswordEditText);

        // The hint is given either as a resource reference or as a literal string.
        int hintId = arr.getResourceId(R.styleable.QPasswordEditText_hint, 0);
        CharSequence hint = null;
        // getResourceId yields 0 when the attribute is a literal or is absent. The else branch
        // then reads it as a string, which is null when the attribute is absent.
        if (hintId > 0) {
            hint = arr.getResources().getText(hintId);
        } else {
            hint  = arr.getString(R.styleable.QPasswordEditText_hint);
        }
        input.setHint(hint);

        int textSizeId = arr.getResourceId(R.styleable.QPasswordEditText_textSize, 0);
        CharSequence textSize  = null;

        if (textSizeId > 0) {
            textSize = arr.getResources().getText(textSizeId);
        } else {
            textSize = arr.getString(R.styleable.QPasswordEditText_textSize);
        }
        // The text size must parse as a float, or Float.valueOf throws. It
        // defaults to 16 when absent.
        input.setTextSize(textSize != null ? Float.valueOf(textSize.toString()) : 16);

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputStr =input.getText().toString();
                // The button shows whenever the field is non-empty, for example after one
                // character is typed, and hides again when the last character is deleted.
                delBtn.setVisibility(inputStr.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus restores the button if text is present, while losing focus always
                // hides it, even when text remains.
                if (hasFocus) {
                    String inputStr =input.getText().toString();
                    delBtn.setVisibility(inputStr.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    delBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The layout was inflated without a parent, so it joins this LinearLayout only at this
        // point.
        addView(view);

        // Recycled only after the last reads of hint and text size above, since the TypedArray
        // must not be used afterwards.
        arr.recycle();
    }

    public  Editable getText() {
        return input.getText();
    }

    public void setText(String value) {
        input.setText(value);
    }

    public boolean setFocus() {
        return input.requestFocus();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener callback) {
        input.setOnEditorActionListener(callback);
    }

    /**
     * An inner, non-static class, so that it can reach input to move the cursor.
     */
    public class YunpanPasswordInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Replacing source with an empty string makes the insertion add nothing, while
            // returning source unchanged accepts it. Before rejecting, the cursor is placed at the
            // start of the attempted insertion.
            if (isCN(source.toString())) {
                input.setSelection(dstart);
                source = "";
            }

            return source;
        }

        /**
         * Flags str when its UTF-8 bytes outnumber its characters, which happens for any non-ASCII
         * character. For example, "ab" gives 2 bytes for 2 chars, so false; "aé" gives 3 bytes for
         * 2 chars, so true.
         */
        public boolean isCN(String str) {
            boolean flag = false;
            try {
                byte bytes[] = str.getBytes("UTF-8");
                if (bytes.length != str.length()) {
                    flag = true;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return flag;
        }
    }
}
