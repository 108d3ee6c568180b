/*
 * Holds one target object, and each entry point casts it differently. It is the state holder that
 * receives LiveData changes, the function appended to a shared global list, or the View that
 * receives content committed from an input method. The no-argument constructor sets the target to
 * the empty placeholder instance.
 */
package app.bridge;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.dialog.SessionController;
import app.input.InputContent;

import snapshot.GlobalState;

import placeholder.EmptyState;

import kotlin.jvm.functions.Function2;

import contentinfo.ContentInfoWrapper;

import state.ValueState;

import util.CollectionUtils;

import receivecontent.CompatContentBuilder;
import receivecontent.ContentInfoBuilder;
import receivecontent.ViewContentReceiver;

/**
 * Holds a single target object and acts on it as an observer, an apply observer or a content receiver.
 */
public final class ContentCommitter implements Observer {


    /**
     * Cast to ValueState, Function2 or View, depending on which method is called.
     */
    public final Object target;

    public ContentCommitter() {
        EmptyState emptyState = EmptyState.INSTANCE;
        this.target = emptyState;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        ((ValueState) this.target).setValue(obj);
    }

    /**
     * Under GlobalState.LOCK, the global state is reassigned to the result of adding this
     * function, so two concurrent appends cannot overwrite each other.
     */
    public void appendState() {
        Function2 function2 = (Function2) this.target;
        synchronized (GlobalState.LOCK) {
            GlobalState.state = CollectionUtils.plus(GlobalState.state, function2);
        }
    }

    /**
     * Turns the controller's input content into a ClipData and hands it to the target view;
     * returns true only when performReceiveContent returns null.
     */
    public boolean commitContent(SessionController sessionController, int flags, Bundle bundle) {
        // On API 25 and later with flag bit 1 set, permission is requested first; if that throws,
        // the failure is logged and false is returned without delivering anything.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContent) sessionController.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) sessionController.target).unwrap();
            // A copy of the caller's bundle gets the content info, which leaves the original
            // bundle unchanged.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((InputContent) sessionController.target).getDescription(), new ClipData.Item(((InputContent) sessionController.target).getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and later use the platform-backed builder; older releases fill the compat
        // builder's clip and source fields directly, with the same source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoWrapper(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(((InputContent) sessionController.target).getLinkUri());
        builder.setExtras(bundle);
        return ViewContentReceiver.performReceiveContent((View) this.target, builder.build()) == null;
    }

    public ContentCommitter(Object obj) {
        this.target = obj;
    }

}
