package com.evtenix.livecrickettv.utility;

import android.content.Context;

/**
 * Head item with no views; onResolved binds nothing.
 */
public class TestHeadView {

    public Context mContext;

    public TestHeadView(Context context) {
        mContext = context;
    }

    public void onResolved() {

    }
}
