/*
 * Activity that flips a container with a 3D rotation when its image is tapped. onCreate binds the
 * container and imageView and gives the image a FlipClickListener. Other classes start a turn
 * through rotateBy and read or change the shared rotated flag through isRotated and setRotated.
 * runRotation builds a Rotate3d that pivots at the container's center and starts it on the
 * container.
 */
package dy.view;

import dy.job.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import unnamed.FlipAnimationListener;
import unnamed.FlipClickListener;

/***
 * 3D旋转动画演示
 */
public class Rotate3DDemo extends Activity {

    ImageView imageView;
    public ViewGroup container;
    private boolean rotated = false;

    /**
     * 反转函数
     * @方法名: rotateBy
     * @返回值: void
     */
    public static void rotateBy(Rotate3DDemo demo, int index, float directionV, float directionH) {
        demo.runRotation(index, directionV, directionH);
    }

    public static boolean isRotated(Rotate3DDemo demo) {
        return demo.rotated;
    }

    /**
     * Returns the value just set, so a caller can change and test the flag in one expression.
     */
    public static boolean setRotated(Rotate3DDemo demo, boolean rotated) {
        demo.rotated = rotated;
        return rotated;
    }

    /**
     * 初始化页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_flip_demo);
        container = (ViewGroup) findViewById(R.id.smart_analysis_represent_one);
        imageView = (ImageView) findViewById(R.id.image);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        imageView.setOnClickListener(new FlipClickListener(this));
    }

    /**
     * 动画函数，以container中心为轴启动旋转动画
     * @方法名: runRotation
     * @返回值: void
     */
    private void runRotation(int index, float directionV, float directionH) {

        // The pivot is the container's center: a 400x300 container gives (200.0, 150.0). Before
        // layout the sizes are 0, which puts the pivot at the top-left corner.
        final float moveX = container.getWidth()/2.0f;
        final float moveY = container.getHeight()/2.0f;
        float depthZ = 310.0f;
        boolean isReverse = true;

        Rotate3d rotation =
                new Rotate3d(directionV, directionH, moveX, moveY, depthZ, isReverse);
        // Runs for 100 ms with an accelerating interpolator, and fillAfter keeps the final
        // transformed state instead of snapping back.
        rotation.setDuration(100);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new FlipAnimationListener(this, null));

        container.startAnimation(rotation);
    }
}
