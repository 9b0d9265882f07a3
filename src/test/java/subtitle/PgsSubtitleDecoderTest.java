/*
 * Robolectric tests that drive PgsSubtitleDecoder in three roles. A display set built byte by
 * byte, plain or deflated, must decode into one bitmap cue whose position and size are fractions
 * of the plane. visit must put each node's dependencies before it and fail on a cycle, with the
 * graph held in the inflatedBuffer field. enqueue must run tasks one at a time and in order,
 * keeping the waiting ones in the state field.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.ads.render.Cue;
import app.ads.render.QueuedTask;
import app.ads.render.TimedCues;
import collection.ArrayBackedMap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Deflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PgsSubtitleDecoderTest {

    // A 100x50 plane with a 4x2 bitmap at (25, 10): palette, bitmap in two fragments, end.
    private static byte[] displaySet() {
        // Segments are appended in stream order, and the decoder receives them as one contiguous
        // buffer.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Presentation: plane size, 11 skipped bytes, bitmap position.
        segment(out, 22, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 0, 10);
        // Palette: id 1 = Y 100, Cr 228, Cb 128, opaque; id 2 = white at half alpha.
        segment(out, 20, 0, 0, 1, 100, 228, 128, 255, 2, 255, 128, 128, 128);
        // Run-length data: colour 1, a run of 3 of colour 2, line end; a run of 4 of colour 0, line end.
        // First fragment: total length 14 (4 + 10 data bytes), 4x2, first 6 data bytes.
        segment(out, 21, 0, 1, 0, 0x80, 0, 0, 14, 0, 4, 0, 2, 1, 0, 0x83, 2, 0, 0);
        // Last fragment: the remaining 4 data bytes.
        segment(out, 21, 0, 1, 0, 0x40, 0, 4, 0, 0);
        // End segment: type 0x80 with an empty body, so its length field is 0, 0.
        segment(out, 0x80);
        return out.toByteArray();
    }

    /**
     * Writes a type byte, a two-byte big-endian body length and then the body.
     * ByteArrayOutputStream.write keeps only the low 8 bits, so a 13-int body gives the length
     * bytes 0x00, 0x0D and 0x83 is written as one byte.
     */
    private static void segment(ByteArrayOutputStream out, int type, int... body) {
        out.write(type);
        out.write(body.length >> 8);
        out.write(body.length);
        for (int b : body) {
            out.write(b);
        }
    }

    /**
     * Decodes the whole buffer and requires exactly one TimedCues. Its start time must be
     * -9223372036854775807, which is Long.MIN_VALUE + 1.
     */
    private static List<Cue> decode(byte[] input) {
        List<TimedCues> received = new ArrayList<>();
        new PgsSubtitleDecoder(1).decode(input, 0, input.length, received::add);
        assertEquals(1, received.size());
        assertEquals(-9223372036854775807L, received.get(0).startTimeUs);
        return received.get(0).cues;
    }

    private static void assertTheCue(List<Cue> cues) {
        assertEquals(1, cues.size());
        Cue cue = cues.get(0);
        assertEquals(0.25f, cue.position, 1e-6f);
        assertEquals(0.2f, cue.line, 1e-6f);
        assertEquals(0.04f, cue.size, 1e-6f);
        assertEquals(0.04f, cue.bitmapHeight, 1e-6f);
        Bitmap bitmap = cue.bitmap;
        assertEquals(4, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // 100 + 1.402 * 100 = 240 red, 100 - 0.71414 * 100 = 28 green, 100 blue.
        assertEquals(0xFFF01C64, bitmap.getPixel(0, 0));
        // Pixel (3, 0) is the last of the run of three in palette colour 2, whose alpha byte was
        // 128.
        assertEquals(0x80, bitmap.getPixel(3, 0) >>> 24);
        // Row 1 is a run of colour 0, which the palette never defines, so both ends read as fully
        // transparent 0.
        assertEquals(0, bitmap.getPixel(0, 1));
        assertEquals(0, bitmap.getPixel(3, 1));
    }

    @Test
    public void decodesDisplaySetIntoBitmapCue() {
        assertTheCue(decode(displaySet()));
    }

    @Test
    public void decodesZlibCompressedInput() {
        byte[] plain = displaySet();
        Deflater deflater = new Deflater();
        deflater.setInput(plain);
        deflater.finish();
        byte[] buffer = new byte[256];
        // deflate returns the number of bytes it wrote, so the copy keeps just the compressed
        // stream.
        byte[] compressed = Arrays.copyOf(buffer, deflater.deflate(buffer));
        // A zlib stream made with Deflater's default settings begins with 0x78. The check confirms
        // the decoder is handed the compressed form rather than the plain segments.
        assertEquals(0x78, compressed[0] & 255);
        assertTheCue(decode(compressed));
    }

    @Test
    public void truncatedInputGivesNoCue() {
        // Removing 6 bytes drops the 3-byte end segment and 3 of the last fragment's 8 body bytes.
        // decode still yields one TimedCues, but its cue list must be empty.
        byte[] plain = displaySet();
        // Cut inside the last bitmap fragment: its declared length runs past the end.
        assertTrue(decode(Arrays.copyOf(plain, plain.length - 6)).isEmpty());
    }

    @Test
    public void visitSortsDependenciesFirstAndRejectsCycles() {
        // Constructed with 0, it is used only as a graph. The test puts adjacency lists, keyed by
        // node, straight into its inflatedBuffer map.
        PgsSubtitleDecoder graph = new PgsSubtitleDecoder(0);
        ArrayBackedMap<Object, Object> edges = (ArrayBackedMap<Object, Object>) graph.inflatedBuffer;
        edges.put("app", new ArrayList<>(Arrays.asList("ui", "data")));
        edges.put("ui", new ArrayList<>(Collections.singletonList("data")));
        ArrayList<Object> sorted = new ArrayList<>();
        // The edges are: app needs ui and data, and ui needs data. A node is added after its
        // dependencies, giving data, then ui, then app. data is reached again from app but is not
        // added twice. Each call gets a fresh set as its third argument.
        graph.visit("app", sorted, new HashSet<>());
        assertEquals(Arrays.asList("data", "ui", "app"), sorted);

        // data now needs app, which closes the loop app, ui, data, app. A fresh visit must
        // therefore throw with the cyclic-dependency message, and fail() catches the case where it
        // returns normally.
        edges.put("data", new ArrayList<>(Collections.singletonList("app")));
        try {
            graph.visit("app", new ArrayList<>(), new HashSet<>());
            fail();
        } catch (RuntimeException e) {
            assertEquals("This graph contains cyclic dependencies", e.getMessage());
        }
    }

    @Test
    public void enqueueRunsTasksOneAtATimeInOrder() throws Exception {
        // Built with no argument, it acts as a task queue. running counts the tasks inside
        // doInBackground at the same moment, and any count above 1 sets overlapped.
        PgsSubtitleDecoder queue = new PgsSubtitleDecoder();
        List<String> done = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        for (String name : Arrays.asList("a", "b", "c")) {
            queue.enqueue(new QueuedTask() {
                @Override
                protected void doInBackground() {
                    if (running.incrementAndGet() > 1) {
                        overlapped.set(true);
                    }
                    try {
                        // The 20 ms sleep keeps each task busy long enough for a second task
                        // running alongside it to be seen.
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    done.add(name);
                    running.decrementAndGet();
                }
            });
        }
        // The first task runs; the other two wait in the queue.
        assertEquals(2, ((ArrayDeque) queue.state).size());
        // Polls for up to 200 passes of 10 ms, about 2 s, and stops once all three names are in
        // done. Each pass idles the main looper so that work posted to it can run.
        for (int i = 0; i < 200 && done.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Names must finish in enqueue order, and no two tasks may have overlapped.
        assertEquals(Arrays.asList("a", "b", "c"), done);
        assertFalse(overlapped.get());
    }
}
