/*
 * Sensor listener that chooses which arrow drawable fills qiblaDirectionView, based on three event
 * values and the bearing kept in a QiblaHelper. The constructor creates that helper, which starts
 * the location lookup. The bearing keeps its float default of 0 until showDistanceAndBearing
 * writes it. Each show method sets a drawable, and only the found state makes qiblaInfoText
 * visible.
 */
package app.qibla;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.View;

import app.databinding3.CameraBindingBase;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.core.content.ContextCompat;

/**
 * Listener for compass sensor.
 */
public final class CompassListener implements SensorEventListener {
    public CameraBindingBase binding;
    public Context context;
    public QiblaHelper qibla;

    @Override
    public final void onAccuracyChanged(
            Sensor sensor,
            int accuracy) {
        // Unused.
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float smoothX = event.values[0];
        float smoothY = event.values[1];
        float smoothZ = event.values[2];

        // Tilt checks run first: these two branches switch to the down or up arrow and skip the
        // bearing logic entirely.
        if (smoothY < -7 && smoothZ > -47) {
            binding.qiblaDirectionView.setBackground(ContextCompat
                    .getDrawable(context, R.drawable.q_down_arrow));
            binding.qiblaInfoText.setVisibility(View.GONE);
        } else if (smoothY > 18 && smoothZ > -44) {
            binding.qiblaDirectionView.setBackground(ContextCompat
                    .getDrawable(context, R.drawable.q_up_arrow));
            binding.qiblaInfoText.setVisibility(View.GONE);
        } else if (smoothY >= -11 || (smoothY <= 22 && smoothZ >= -47) || smoothZ <= -43) {
            // Right is the default arrow. Later branches only override it, so a reading that
            // matches none of them still shows right.
            showRightArrow();
            float qiblaDirection = qibla.bearing;
            // Values from bearingTo lie between -180 and 180, and negative ones fall into the
            // up-to-180 branch below.
            if (qiblaDirection > 360)
                qiblaDirection = qiblaDirection % 360;
            if (qiblaDirection <= 180) {
                //// qibla bearing up to 180 degrees
                if (smoothX > 0) {
                    //// show turn right
                    showRightArrow();
                } else {
                    // Found means Z lies strictly within 5 of the bearing. Example with bearing
                    // 100 and X -2: Z 103 shows found, Z 110 shows left, and Z 90 keeps the right
                    // arrow.
                    if ((smoothZ < qiblaDirection + 5) && (smoothZ > qiblaDirection - 5) && smoothX < 0) {
                        //// user face to keblet direction
                        showQiblaFound();
                    } else if (smoothZ > qiblaDirection + 5 ) {
                        //// show turn left
                        showLeftArrow();
                    }
                }
            } else if (qiblaDirection > 180) {
                //// qibla bearing above 180 degrees
                if (smoothX < 0) {
                    //// show turn left
                    showLeftArrow();
                } else {
                    // Mirrors the branch above with the sign of X flipped. Example with bearing
                    // 250 and X 3: Z 248 shows found and Z 260 shows left.
                    if ((smoothZ < qiblaDirection + 5) && (smoothZ > qiblaDirection - 5) && smoothX > 0) {
                        //// user face to keblet direction
                        showQiblaFound();
                    } else if (smoothZ > qiblaDirection + 5 ) {
                        //// show turn left
                        showLeftArrow();
                    }
                }
            }
        }
    }

    public final void showQiblaFound() {
        binding.qiblaDirectionView.setBackground(ContextCompat.getDrawable(context, R.drawable.q_found_qibla_illus));
        binding.qiblaInfoText.setVisibility(View.VISIBLE);
    }

    public final void showLeftArrow() {
        binding.qiblaDirectionView.setBackground(ContextCompat.getDrawable(context, R.drawable.q_left_arrow));
        binding.qiblaInfoText.setVisibility(View.GONE);
    }

    public final void showRightArrow() {
        binding.qiblaDirectionView.setBackground(ContextCompat.getDrawable(context, R.drawable.q_right_arrow));
        binding.qiblaInfoText.setVisibility(View.GONE);
    }
    
    /**
     * QiblaHelper receives the same binding, so its distance, bearing and address texts land on
     * the same layout as these arrows.
     */
    public CompassListener(CameraBindingBase binding, Context context) {
        this.binding = binding;
        this.context = context;
        this.qibla = new QiblaHelper(context, binding);
    }
}
