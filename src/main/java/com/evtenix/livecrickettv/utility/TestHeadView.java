/*
 * Fixed heading row for PlaceHolderView that only inflates its layout; it binds no data, so
 * onResolved has nothing to do.
 */
package com.evtenix.livecrickettv.utility;

import android.content.Context;

import com.evtenix.livecrickettv.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

@Layout(R.layout.z1_test_head)
public class TestHeadView {

    public Context mContext;

    public TestHeadView(Context context) {
        mContext = context;
    }

    @Resolve
    public void onResolved() {

    }
}
