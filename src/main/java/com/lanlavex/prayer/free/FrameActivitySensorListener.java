package com.lanlavex.prayer.free;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * values[0] of the orientation sensor is the azimuth: the dial turns against it so north stays
 * north, and the needle points at the qibla bearing.
 */
class FrameActivitySensorListener implements SensorEventListener {
    final FrameActivity frame;
    FrameActivitySensorListener(FrameActivity context) { frame = context; }
    @Override public void onSensorChanged(SensorEvent event) {
        float azimuth = event.values[0];
        frame.backgroundView.setRotation(-azimuth);
        frame.compassView.setRotation(frame.qiblaDegrees - azimuth);
    }
    @Override public void onAccuracyChanged(Sensor sensor, int accuracy) { }
}
