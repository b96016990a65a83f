/*
 * WriteInfo subclass carrying a list of SubjectTypes, created empty so that items can be added
 * directly.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class SubjectTypeWriteInfo extends WriteInfo {

    public List<SubjectType> SubjectTypes = new ArrayList<SubjectType>();

    public SubjectTypeWriteInfo() {
    }

}
