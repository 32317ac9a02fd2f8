/*
 * Static lists shared by the picking screens; PhotoActivity works on copies of them.
 */
package dy.album;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked so far, shared by the picking screens: their bitmaps, their paths and how
 * many there are.
 */
public class Bimp {
	public static int max = 0;
	public static List<Bitmap> bmp = new ArrayList<Bitmap>();
	public static List<String> drr = new ArrayList<String>();
}
