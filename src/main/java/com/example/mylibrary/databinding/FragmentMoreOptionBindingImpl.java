/*
 * Supplies the concrete binding for fragment_more_option. A static table gives each id-bearing
 * view a slot, the constructor maps the root view into those slots, and it passes them to the base
 * class in its parameter order. Because the layout has no variables or observed fields, rebinding
 * only sets and clears a single dirty bit.
 */
package com.example.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mylibrary.R;

/**
 * The layout declares no variables or expressions, so binding only keeps the dirty flag in step.
 */
public class FragmentMoreOptionBindingImpl extends FragmentMoreOptionBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view; the ids take slots 1 to 7 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes that the constructor reads from bindings.
        sViewsWithIds.put(R.id.editContact, 1);
        sViewsWithIds.put(R.id.editIcon, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.messages, 4);
        sViewsWithIds.put(R.id.calendar, 5);
        sViewsWithIds.put(R.id.sendMail, 6);
        sViewsWithIds.put(R.id.web, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at slot 0 plus the seven ids; mapBindings walks the view tree
        // once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMoreOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views alphabetically, so calendar comes first even though its
        // slot is 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root LinearLayout is slot 0; the binding keeps it because it has no id of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag is free again.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings for the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending work is the initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The layout observes no fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work needed: there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
