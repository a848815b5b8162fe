// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): the recorder screen. A button starts
// recording to the given file with MediaRecorder (or it starts at once with autoStart); pressing it again stops,
// and the activity finishes with RESULT_OK. Leaving without a recording gives RESULT_CANCELED.
package cafe.adriel.androidaudiorecorder;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

/**
 * Builds its screen in code and keeps a MediaRecorder only while recording, so a null recorder
 * means idle. Recording is AAC in MPEG-4. If the source, channel or rate extra is missing, it
 * falls back to the microphone, mono and 44100 Hz. A failed start releases the recorder and keeps
 * the screen open. The first stop always finishes the activity, and onDestroy releases a recorder
 * still running.
 */
public class AudioRecorderActivity extends Activity {
    private MediaRecorder recorder;
    private TextView status;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(AndroidAudioRecorder.EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.parseColor("#222831"));
        status = new TextView(this);
        status.setTextColor(Color.WHITE);
        status.setTextSize(20);
        status.setGravity(Gravity.CENTER);
        button = new Button(this);
        button.setId(android.R.id.button1);
        button.setOnClickListener(v -> {
            if (recorder == null) startRecording();
            else stopRecording();
        });
        layout.addView(status);
        layout.addView(button);
        setContentView(layout);
        showState();
        if (getIntent().getBooleanExtra(AndroidAudioRecorder.EXTRA_AUTO_START, false)) startRecording();
    }

    private void startRecording() {
        AudioSource source = (AudioSource) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_SOURCE);
        AudioChannel channel = (AudioChannel) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_CHANNEL);
        AudioSampleRate rate = (AudioSampleRate) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_SAMPLE_RATE);
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(source != null ? source.getSource() : MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioChannels(channel != null ? channel.getChannels() : 1);
            mediaRecorder.setAudioSamplingRate(rate != null ? rate.getSampleRate() : 44100);
            mediaRecorder.setOutputFile(getIntent().getStringExtra(AndroidAudioRecorder.EXTRA_FILE_PATH));
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
        } catch (Exception e) {
            Log.e("AudioRecorderActivity", "Recording could not start", e);
            mediaRecorder.release();
            status.setText("녹음을 시작할 수 없습니다");
            return;
        }
        showState();
    }

    private void stopRecording() {
        try {
            recorder.stop();
            setResult(RESULT_OK);
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; no file is returned then.
            Log.e("AudioRecorderActivity", "Recording could not stop", e);
            setResult(RESULT_CANCELED);
        }
        recorder.release();
        recorder = null;
        finish();
    }

    private void showState() {
        status.setText(recorder == null ? "녹음 대기" : "녹음 중…");
        button.setText(recorder == null ? "녹음 시작" : "정지");
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
