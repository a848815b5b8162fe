// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder.model.AudioChannel): number of channels recorded.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioChannel {
    STEREO(2);

    private final int channels;

    AudioChannel(int channels) {
        this.channels = channels;
    }

    public int getChannels() {
        return channels;
    }
}
