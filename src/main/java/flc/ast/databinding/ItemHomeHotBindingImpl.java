/*
 * Binds the hot-item row layout with no data variables. A static table gives five named views
 * their slots in the array that mapBindings fills, and the private constructor casts each slot to
 * its view type and passes it to the parent binding. The only state is mDirtyFlags: construction
 * raises it and requests a rebind, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding {

    /**
     * Keys are view ids from the row layout and values are their slots in the bindings array; slot
     * 0 is left for the root container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvIndex, 1);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvDesc, 2);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvName, 3);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.tvBrowse, 4);
        sViewsWithIds.put(com.jzkj.lcxx.R.id.ivImage, 5);
    }

    public ItemHomeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six slots: the root at index 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHomeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Raises the dirty flag so a first binding pass is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, so hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
