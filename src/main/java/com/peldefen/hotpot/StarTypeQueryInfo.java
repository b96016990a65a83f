/*
 * A star-type query parameter class adding nothing to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class StarTypeQueryInfo  extends QueryInfo {


    public StarTypeQueryInfo(){

    }
}
