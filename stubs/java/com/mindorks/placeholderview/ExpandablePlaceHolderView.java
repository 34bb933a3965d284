package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mindorks.placeholderview.annotations.Collapse;
import com.mindorks.placeholderview.annotations.Expand;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Parent;
import com.mindorks.placeholderview.annotations.Resolve;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PlaceHolderView library's ExpandablePlaceHolderView: a plain replacement so the
 * app runs. A vertical scrolling list of annotated items: addView(item) inflates the item's
 * @Layout, sets its @View fields and calls its @Resolve method. Items added after a @Parent item
 * are its children; a tap on the parent hides or shows them and calls its @Collapse or @Expand
 * method. Parents start expanded.
 */
public class ExpandablePlaceHolderView extends ScrollView {

    private LinearLayout mList;
    private ParentItem mLastParent;

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new LinearLayout(getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        super.addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addView(Object item) {
        Class<?> itemClass = item.getClass();
        View view = LayoutInflater.from(getContext()).inflate(itemClass.getAnnotation(Layout.class).value(), mList, false);
        try {
            for (Field field : itemClass.getDeclaredFields()) {
                com.mindorks.placeholderview.annotations.View bind = field.getAnnotation(com.mindorks.placeholderview.annotations.View.class);
                if (bind != null) {
                    field.setAccessible(true);
                    field.set(item, view.findViewById(bind.value()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        callAnnotated(item, Resolve.class);
        mList.addView(view);

        if (itemClass.isAnnotationPresent(Parent.class)) {
            final ParentItem parent = new ParentItem(item);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.expanded = !parent.expanded;
                    for (View child : parent.children) {
                        child.setVisibility(parent.expanded ? View.VISIBLE : View.GONE);
                    }
                    callAnnotated(parent.item, parent.expanded ? Expand.class : Collapse.class);
                }
            });
            mLastParent = parent;
        } else if (mLastParent != null) {
            mLastParent.children.add(view);
        }
    }

    @Override
    public void removeAllViews() {
        mList.removeAllViews();
        mLastParent = null;
    }

    private static void callAnnotated(Object item, Class<? extends Annotation> annotation) {
        try {
            for (Method method : item.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(annotation)) {
                    method.setAccessible(true);
                    method.invoke(item);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A parent item with the views of the items added after it.
     */
    private static class ParentItem {
        Object item;
        List<View> children = new ArrayList<>();
        boolean expanded = true;

        ParentItem(Object item) {
            this.item = item;
        }
    }
}
