/*
 * Keeps one shared holder in the volatile instance field, created lazily by getInstance with
 * double-checked locking. That holder is built with variant 0, so its lock field is a nested
 * variant 1 holder.
 */
package app.update;

import java.util.concurrent.Executors;

public final class UpdateExecutorHolder extends com.google.android.play.core.appupdate.b_2 {

	public static volatile UpdateExecutorHolder instance;

	public final Object lock;

	// variant 1 only holds a plain lock object; any other variant delegates to a variant 1 instance
	public UpdateExecutorHolder(int variant) {
		switch (variant) {
			case 1:
				lock = new Object();
				Executors.newFixedThreadPool(4, new PoolThreadFactory());
				return;
			default:
				lock = new UpdateExecutorHolder(1);
				return;
		}
	}

	public static UpdateExecutorHolder getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (UpdateExecutorHolder.class) {
			// The second null check under the class lock stops two racing callers from both
			// constructing a holder.
			if (instance == null) {
				instance = new UpdateExecutorHolder(0);
			}
			return instance;
		}
	}
}
