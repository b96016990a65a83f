/*
 * Builds a composite account input: the constructor inflates qaet_view, finds its
 * AutoCompleteTextView and gives it a drop-down holding at most one entry, the EmployeeID of the
 * login that SecurityUtil.GetLoginInfo returns. Picking that entry runs the callback given to
 * setSelectedCallback, if any; getText and setDropDownWidth pass straight through to the inner
 * field.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The account field of the login screen: an AutoCompleteTextView whose drop-down offers the
 * account of the stored login, and a callback run when an account is picked from it.
 */
public class QAccountEditText extends LinearLayout {
    private AutoCompleteTextView input;
    private SelectedCallback selectedCallback;

    public interface SelectedCallback {
        void run();
    }

    public QAccountEditText(Context context) {
        this(context, null);
    }

    public QAccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent, so the root's layout params from qaet_view are not applied
        // and addView below attaches it with this layout's default params.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.qaet_view, null);
        input = (AutoCompleteTextView) view.findViewById(R.id.qaet_input);

        List<String> accounts = new ArrayList<String>();
        LoginServiceResult login = SecurityUtil.GetLoginInfo(context);
        // No stored login, or one without an EmployeeID, leaves the list empty, so no suggestion
        // ever drops down.
        if (login != null && login.EmployeeID != null) {
            accounts.add(login.EmployeeID);
        }
        input.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, accounts));
        // With a threshold of 1, the suggestion can appear after the first typed character.
        input.setThreshold(1);
        input.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The callback is read at click time, so it may be set after construction; while
                // it is null, a pick only fills the field.
                if (selectedCallback != null) {
                    selectedCallback.run();
                }
            }
        });

        addView(view);
    }

    public Editable getText() {
        return input.getText();
    }

    public void setDropDownWidth(int width) {
        input.setDropDownWidth(width);
    }

    public void setSelectedCallback(SelectedCallback callback) {
        selectedCallback = callback;
    }
}
