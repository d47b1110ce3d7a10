/*
 * Runs the app the way a user starts it: it logs in to the seeded account through
 * MainScreenSupport and waits for the three devices. It then walks the decor view and prints the
 * visible texts and list rows, and finally draws the window into a PNG.
 */
package com.sellavio.camerafamily360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calvedor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as a user runs it here (mvn -q test -Dtest=RunApp): the stand-in cloud on a free
 * port, WelcomeActivity as the launcher, login to the seeded account demo/demo123, MainActivity on
 * the device tab. Prints what the screen shows and saves target/main_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	@Test
	public void run() throws Exception {
		MainScreenSupport s = new MainScreenSupport();
		s.start();
		// Because of the finally block, the service and cloud are stopped even if login, drawing
		// or writing fails.
		try {
			System.out.println("stand-in cloud on 127.0.0.1:" + s.cloud.getPort()
					+ ", logging in as demo");
			MainActivity main = s.login("demo", "demo123").get();
			MainScreenSupport.waitFor(() -> MainScreenSupport.count(main, R.id.lv_devlist) == 3);
			// One more idle lets any remaining posted UI work finish before the view tree is read
			// and drawn.
			ShadowLooper.idleMainLooper();
			View root = main.getWindow().getDecorView();
			System.out.println("== " + main.getClass().getSimpleName() + " ==");
			print(root);
			// The bitmap uses the laid-out decor view's size. The NATIVE graphics mode on the
			// class gives the canvas real drawing to capture.
			Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
					Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(b));
			File png = new File("target/main_screen.png");
			// The target folder may not exist yet when the test runs alone.
			png.getParentFile().mkdirs();
			try (FileOutputStream o = new FileOutputStream(png)) {
				// PNG is lossless, so the quality value 100 has no effect on the output.
				b.compress(Bitmap.CompressFormat.PNG, 100, o);
			}
			System.out.println("screenshot: " + png.getAbsolutePath());
		} finally {
			s.stop();
		}
	}

	/** The texts of the shown views, in screen order; list rows marked with "-". */
	private static void print(View v) {
		// A hidden view ends the walk for its whole subtree.
		if (!v.isShown()) {
			return;
		}
		// A ListView is printed from its adapter items and is not walked as a view group, so rows
		// that are off screen still print.
		if (v instanceof ListView) {
			ListView lv = (ListView) v;
			for (int i = 0; i < lv.getAdapter().getCount(); i++) {
				// Newlines inside an item are replaced with " | " to keep each row on one output
				// line.
				System.out.println("  - " + lv.getAdapter().getItem(i).toString().replace("\n", " | "));
			}
		} else if (v instanceof TextView) {
			// Every TextView subclass, Buttons included, prints its text in brackets. Empty texts
			// are skipped.
			String t = ((TextView) v).getText().toString();
			if (!t.isEmpty()) {
				System.out.println("[" + t + "]");
			}
		} else if (v instanceof ViewGroup) {
			// Other groups are walked child by child, so output follows child order.
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				print(g.getChildAt(i));
			}
		}
	}
}
