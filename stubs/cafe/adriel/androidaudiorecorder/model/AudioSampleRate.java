// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder.model.AudioSampleRate): recording sample rate.
package cafe.adriel.androidaudiorecorder.model;

/**
 * Only 48000 Hz here; the library offers more.
 */
public enum AudioSampleRate {
    HZ_48000(48000);

    private final int sampleRate;

    AudioSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
