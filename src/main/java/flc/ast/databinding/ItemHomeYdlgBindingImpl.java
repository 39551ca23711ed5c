/*
 * Binds the row layout for an Ydlg home item, which holds an image, a score, a name and a
 * description. A static id table places each view in the array that mapBindings fills, and the
 * constructor casts those slots for the parent binding. Because no variables are bound,
 * mDirtyFlags only tracks whether a pass was requested: invalidateAll sets it to 1, and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeYdlgBindingImpl extends ItemHomeYdlgBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root LinearLayout at index 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.jzkj.lcxx.R.id.ivImage, 1);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvScore, 2);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvName, 3);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvDesc, 4);
    }

    public ItemHomeYdlgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above; a view absent from the table gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeYdlgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id although no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
