/*
 * Declares the binding for fragment_shorts_description: five view fields, plus a CommunityVideo
 * that the implementation class shows in the views. setData is abstract, so the implementation
 * stores the value, marks it dirty and requests a rebind. getData returns what was last stored.
 * The static inflate and bind methods create the implementation from
 * R.layout.fragment_shorts_description, and each overload without a component adds
 * DataBindingUtil's default component before forwarding.
 */
package com.selsanex.ambecine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selsanex.ambecine.R;
import com.selsanex.ambecine.data.model.community.CommunityVideo;

public abstract class FragmentShortsDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addListText;

    @NonNull
    public final AppCompatImageView closeIV;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final View seperatorLine;

    @NonNull
    public final LinearLayout titleContainerLL;

    @Bindable
    protected CommunityVideo mData;

    /**
     * Stores each view in its final field unchanged and leaves mData null until setData runs.
     */
    protected FragmentShortsDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addListText, AppCompatImageView closeIV, MaterialTextView header, View seperatorLine, LinearLayout titleContainerLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addListText = addListText;
        this.closeIV = closeIV;
        this.header = header;
        this.seperatorLine = seperatorLine;
        this.titleContainerLL = titleContainerLL;
    }

    /**
     * The implementation must store Data in mData and mark the binding dirty so the next pass
     * shows it. Null is allowed.
     */
    public abstract void setData(@Nullable CommunityVideo Data);

    @Nullable
    public CommunityVideo getData() {
        // Returns null until setData has been called.
        return mData;
    }

    @NonNull
    public static FragmentShortsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_shorts_description under root, adding the result to root only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentShortsDescriptionBinding>inflateInternal(inflater, R.layout.fragment_shorts_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShortsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller adds the returned root view to a
        // container itself.
        return ViewDataBinding.<FragmentShortsDescriptionBinding>inflateInternal(inflater, R.layout.fragment_shorts_description, null, false, component);
    }

    @NonNull
    public static FragmentShortsDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortsDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout, so view must come from
        // fragment_shorts_description.
        return (FragmentShortsDescriptionBinding)bind(component, view, R.layout.fragment_shorts_description);
    }
}
