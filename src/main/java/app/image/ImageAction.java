/*
 * Holds one image request with its cache and network policies, error fallback and tag, while
 * keeping only a weak reference to the target that will receive the result. Subclasses supply
 * complete and error to deliver the bitmap or the failure; cancel only raises a flag for callers
 * to check. Each TargetReference carries a pointer back to its action, so code holding the
 * reference can find the action it belongs to.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * An image load action that holds its target weakly.
 */
public abstract class ImageAction<T> {
    public final int memoryPolicy;
    public final int networkPolicy;
    public final boolean skipCache;
    public final Picasso picasso;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public final Request request;
    public boolean cancelled;
    public boolean pending;
    public final WeakReference<T> target;

    public ImageAction(Picasso picasso, T target, Request request, int memoryPolicy,
                int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag,
                boolean skipCache) {
        this.picasso = picasso;
        this.request = request;
        // A null target stays null rather than wrapped; Picasso does not expose its reference
        // queue, so the reference is registered with none.
        this.target = target == null ? null : new TargetReference<>(this, target,
            null);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.skipCache = skipCache;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // With no tag given, the action itself becomes its tag, so tag is never null.
        this.tag = (tag != null ? tag : this);
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    public void cancel() {
        cancelled = true;
    }

    public T getTarget() {
        // Null both when no target was given and when the target has been garbage-collected.
        return target == null ? null : target.get();
    }

    public static class TargetReference<M> extends WeakReference<M> {
        public final ImageAction action;

        public TargetReference(ImageAction action, M referent,
                               ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }
}
