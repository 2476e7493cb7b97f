// Stand-in for the voice visualizer library's sampler (com.tyorikan.voicerecordingvisualizer RecordingSampler), not served by any registry.
package recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import com.tyorikan.voicerecordingvisualizer.VisualizerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/** Reads the microphone on a timer and feeds its level to the visualizers. */
public class AudioSampler {
  private static final int SAMPLE_RATE = 44100;

  public interface Callback {
    void onSampled();
  }

  public AudioRecord audioRecord;
  public int bufferSize;
  public byte[] buffer;
  /** Milliseconds between samples. */
  public long samplingInterval = 100;
  public Timer timer;
  public boolean isRecording;
  public final List<VisualizerView> visualizerViews = new ArrayList<>();
  public Callback recorderCallback;

  public AudioSampler() {
    int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    bufferSize = Math.max(min, 2048);
    buffer = new byte[bufferSize];
    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT, bufferSize);
  }

  /** Reads one block into {@code into}, gives every visualizer its level (0..100) and tells the callback. */
  public void sample(byte[] into) {
    AudioRecord record = audioRecord;
    if (record == null) return;
    int read = record.read(into, 0, into.length);
    long sum = 0;
    int samples = 0;
    for (int i = 0; i + 1 < read; i += 2) {
      sum += Math.abs((short) ((into[i] & 0xff) | (into[i + 1] << 8)));
      samples++;
    }
    int level = samples == 0 ? 0 : (int) (sum * 100 / samples / Short.MAX_VALUE);
    for (VisualizerView view : visualizerViews) view.receive(level);
    if (recorderCallback != null) recorderCallback.onSampled();
  }

  /** Stops sampling and the microphone; the record can be started again. */
  public void stopRecording() {
    isRecording = false;
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) audioRecord.stop();
    for (VisualizerView view : visualizerViews) view.receive(0);
  }
}
