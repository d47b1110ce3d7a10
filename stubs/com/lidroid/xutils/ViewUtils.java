package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the xUtils view injector (the library is not served by any registry). inject sets
 * each @ViewInject field of the activity's class to findViewById(id), and makes each @OnClick
 * method (taking one View) the click listener of every listed id. Call it after setContentView.
 */
public class ViewUtils {

	public static void inject(final Activity activity) {
		Class<?> cls = activity.getClass();
		for (Field field : cls.getDeclaredFields()) {
			ViewInject vi = field.getAnnotation(ViewInject.class);
			if (vi == null) {
				continue;
			}
			field.setAccessible(true);
			try {
				field.set(activity, activity.findViewById(vi.value()));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		for (final Method method : cls.getDeclaredMethods()) {
			OnClick oc = method.getAnnotation(OnClick.class);
			if (oc == null) {
				continue;
			}
			method.setAccessible(true);
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						method.invoke(activity, v);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					}
				}
			};
			for (int id : oc.value()) {
				View view = activity.findViewById(id);
				if (view != null) {
					view.setOnClickListener(listener);
				}
			}
		}
	}
}
