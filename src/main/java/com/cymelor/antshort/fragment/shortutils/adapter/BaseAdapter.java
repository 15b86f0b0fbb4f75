package com.cymelor.antshort.fragment.shortutils.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.weight.widget.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Adapter over the recommended series. The list is kept by reference; null means no items. View
 * holders are made here, of the VH class a subclass names in its type arguments (an inner class
 * of the subclass is made for that subclass instance); each item is bound through initItemView.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected final String TAG = getClass().getSimpleName();
    protected List<Recommendbean.DataBean> mData;

    public BaseAdapter(List<Recommendbean.DataBean> data) {
        mData = data;
    }

    /**
     * The item view for a new view holder.
     */
    protected abstract View getItemTypeView(ViewGroup parent, int viewType);

    protected abstract void initItemView(VH helper, int position, T item);

    @SuppressWarnings("unchecked")
    public T getItemData(int position) {
        // This cast is unchecked. The stored items are Recommendbean.DataBean, so a T other than
        // that fails with ClassCastException where the item is used, not here.
        return (T) mData.get(position);
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return (List<T>) (List<?>) mData;
    }

    /**
     * Replaces the list and redraws every item.
     */
    @SuppressWarnings("unchecked")
    public void setNewData(List<T> data) {
        mData = (List<Recommendbean.DataBean>) (List<?>) data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getItemTypeView(parent, viewType);
        Class<?> holderClass = holderClass();
        try {
            // A non-static member class's constructor takes its enclosing instance as a hidden
            // first parameter, and this adapter is passed as that instance.
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + holderClass, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        initItemView(holder, position, getItemData(position));
    }

    /**
     * The first BaseViewHolder class among the type arguments of this adapter's superclasses.
     */
    private Class<?> holderClass() {
        // Walks up from the concrete class, so the holder named by the nearest subclass wins.
        for (Class<?> c = getClass(); c != BaseAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only plain classes match. A type variable such as VH itself is skipped, so
                    // some subclass must name the holder class outright.
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        // Used when no subclass names a holder class; it is then built through its (View)
        // constructor.
        return BaseViewHolder.class;
    }
}
