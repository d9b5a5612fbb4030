/*
 * Groups consecutive TrueHD samples into chunks of at most 16 and hands each finished chunk to a
 * TrackOutput queue. It does this only after sniffHeader has matched a 10-byte header and set
 * formatDetected; until then appendSample still enforces its contiguity check but discards the
 * sample. appendSample builds up the open chunk's time, flags, total size and sample index.
 * flushChunk emits that chunk, so a partial chunk stays pending until the caller flushes it.
 */
package media.truehd;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;

/**
 * Reassembles TrueHD samples into chunks.
 */
public final class TrueHdChunker {

  /**
   * Sample count at which appendSample flushes automatically; the 16th sample closes a chunk and
   * the 17th opens a new one.
   */
  public static final int MAX_SAMPLES_PER_CHUNK = 16;

  /**
   * Time and flags of a chunk are those of its first sample; later samples only add their size.
   */
  public long chunkTimeUs;
  public int chunkFlags;
  public int chunkSize;
  public int chunkCount;
  /**
   * Holds the groupPayloadOffset of the most recently appended sample; it is passed to the queue
   * as the chunk's fourth argument.
   */
  public int nextSampleIndex;
  public boolean formatDetected;

  /**
   * Only the first 10 peeked bytes are inspected; index 9 is the highest one ever read.
   */
  public final byte[] headerBuffer = new byte[10];

  public final void flushChunk(TrackOutput queue, TrackOutput.CryptoData cryptoData) {
    // A count of zero means nothing is pending, so calling flushChunk twice in a row emits only
    // one chunk.
    if (chunkCount > 0) {
        queue.sampleMetadata(chunkTimeUs, chunkFlags, chunkSize, nextSampleIndex, cryptoData);
      chunkCount = 0;
    }
  }

  public final void appendSample(
      TrackOutput queue,
      long timeUs,
      int flags,
      int size,
      int groupPayloadOffset,
      TrackOutput.CryptoData cryptoData) {
    // Precondition: the new sample's offset plus size must reach at least the previously recorded
    // offset, or the call throws before any state changes.
    if (!(nextSampleIndex <= groupPayloadOffset + size)) {
      throw new IllegalStateException(
          "TrueHD chunk samples must be contiguous in the sample queue.");
    }
    if (!formatDetected) {
      return;
    }
    // The post-increment tests the count before this sample, so only the first sample of a chunk
    // resets the running fields.
    if (chunkCount++ == 0) {
      chunkTimeUs = timeUs;
      chunkFlags = flags;
      // Zero the size of the chunk before appending to it.
      chunkSize = 0;
    }
    chunkSize += size;
    nextSampleIndex = groupPayloadOffset;
    if (chunkCount >= MAX_SAMPLES_PER_CHUNK) {
      flushChunk(queue, cryptoData);
    }
  }

  public final void sniffHeader(ExtractorInput input) throws IOException {
    if (formatDetected) {
      // The header has already been read.
      return;
    }
    // Attempt to peek the entire header.
    input.peekFully(headerBuffer, 0, 10);

    // Reset the peek position before checking the header.
    input.resetPeekPosition();

    // Attempt to check the header matches the specification.
    int lookAheadStart = 4;
    int sampleRate = 0;
    // Bytes 4 to 6 must equal fixed values; the fourth byte is masked with 0xFE, so both 0xBA and
    // 0xBB pass the next check.
    if ((headerBuffer[lookAheadStart] & 0xFF) == 0xF8
        && (headerBuffer[lookAheadStart + 1] & 0xFF) == 0x72
        && (headerBuffer[lookAheadStart + 2] & 0xFF) == 0x6F) {
      int mlpPart = headerBuffer[lookAheadStart + 3] & 0xFE;
      if (mlpPart == 0xBA) {
        // Reads byte 9 when the fourth byte is 0xBB and byte 8 otherwise, keeping bits 4 to 6 of
        // it; the mask also drops sign-extension bits.
        int rateBits = headerBuffer[lookAheadStart + ((headerBuffer[lookAheadStart + 3] & 0xFF) == 0xBB ? 5 : 4)] >> 4 & 0x07;
        // rateBits 0 to 7 give 40 to 5120, for example 3 gives 320; the result is never zero, so
        // sampleRate stays 0 only when the byte checks fail.
        sampleRate = (40 << rateBits);
      }
    }
    // On a mismatch formatDetected stays false, so the next call reads the header again.
    if (sampleRate == 0) {
      return;
    }
    formatDetected = true;
  }
}
