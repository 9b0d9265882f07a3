/*
 * Decodes PGS bitmap subtitles. decode inflates compressed input when it can, then walks palette,
 * bitmap, presentation and end segments, builds a bitmap cue at an end segment once enough state
 * is present, and hands the cues to the sink. The four Object fields hold different things
 * depending on the constructor: parse buffers and cue state, a dependency map for visit, an
 * executor and waiting deque for enqueue, layout views, or the inputs that build assembles. Each
 * method casts the fields to its own types, so it works only on an instance from the matching
 * constructor.
 */
package subtitle;

import client.AdLoaderComponent;
import client.ObjectPool;
import client.RequestConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.b_2;

import app.ads.render.ClientComponent;
import app.ads.render.Cue;
import app.ads.render.CueBuilder;
import app.ads.render.ParsableBuffer;
import app.ads.render.PgsCueState;
import app.ads.render.QueuedTask;
import app.ads.render.SubtitleParser;
import app.ads.render.TimedCues;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import collection.ArrayBackedMap;

import output.CueSink;

import ui.GalleryLayoutBinding;

public final class PgsSubtitleDecoder implements SubtitleParser {
	public Object buffer;
	public Object inflatedBuffer;
	public Object inflater;
	public Object state;

	/**
	 * Type 1 prepares decode and leaves inflater null until compressed input arrives. Any other
	 * type creates the map whose adjacency lists visit reads, plus a pool, a list and a set.
	 */
	public PgsSubtitleDecoder(int type) {
		if (type != 1) {
			this.buffer = new ObjectPool(10, 0);
			this.inflatedBuffer = new ArrayBackedMap();
			this.state = new ArrayList();
			this.inflater = new HashSet();
		} else {
			this.buffer = new ParsableBuffer();
			this.inflatedBuffer = new ParsableBuffer();
			this.state = new PgsCueState();
		}
	}

	/**
	 * Reads from offset to offset + size. Each segment is a 1-byte type, a 2-byte length and then
	 * that many bytes. The cue state is cleared before the loop so nothing carries over from an
	 * earlier call.
	 */
	@Override
	public final void decode(byte[] input, int offset, int size, CueSink output) {
		((ParsableBuffer)this.buffer).wrap(input, offset + size);
		((ParsableBuffer)this.buffer).setPosition(offset);
		ParsableBuffer source = (ParsableBuffer)this.buffer;
		// A leading 0x78 byte marks zlib-compressed segment data.
		if (source.limit - source.position > 0 && (source.data[source.position] & 255) == 120) {
			if (this.inflater == null) {
				this.inflater = new Inflater();
			}
			ParsableBuffer target = (ParsableBuffer)this.inflatedBuffer;
			Inflater inflater = (Inflater)this.inflater;
			int available = source.limit - source.position;
			int inflated = 0;
			if (available > 0) {
				// Output room starts at twice the compressed size (for example, 300 bytes give
				// 600) and doubles whenever inflate fills it.
				if (target.data.length < available) {
					target.ensureCapacity(available + available);
				}
				if (inflater == null) {
					inflater = new Inflater();
				}
				byte[] sourceData = source.data;
				int start = source.position;
				inflater.setInput(sourceData, start, source.limit - start);
				int outputSize = 0;
				try {
					while (true) {
						byte[] targetData = target.data;
						int count = inflater.inflate(
							targetData, outputSize, targetData.length - outputSize
						);
						outputSize += count;
						if (inflater.finished()) {
							target.setLimit(outputSize);
							inflated = 1;
							break;
						}
						// If the inflater needs more input or a dictionary before the stream
						// finishes, the attempt ends with inflated still 0, so the original bytes
						// are parsed unchanged.
						if (!inflater.needsDictionary() && !inflater.needsInput()) {
							byte[] grown = target.data;
							if (outputSize == grown.length) {
								int length = grown.length;
								target.ensureCapacity(length + length);
							}
						} else {
							break;
						}
					}
				} catch (DataFormatException e) {
				} catch (Throwable e) {
					// The inflater is reset before rethrowing so the reused Inflater starts clean
					// on the next call.
					inflater.reset();
					throw e;
				}
				inflater.reset();
			}
			if (inflated != 0) {
				ParsableBuffer inflatedData = (ParsableBuffer)this.inflatedBuffer;
				source.wrap(inflatedData.data, inflatedData.limit);
			}
		}

		PgsCueState initialState = (PgsCueState)this.state;
		initialState.planeWidth = 0;
		initialState.planeHeight = 0;
		initialState.bitmapX = 0;
		initialState.bitmapY = 0;
		initialState.bitmapWidth = 0;
		initialState.bitmapHeight = 0;
		initialState.bitmapData.allocate(0);
		initialState.colorsSet = false;
		ArrayList cues = new ArrayList();
		while (true) {
			ParsableBuffer segment = (ParsableBuffer)this.buffer;
			int limit = segment.limit;
			// Fewer than 3 bytes cannot hold a header. A segment whose end passes the limit moves
			// the position to the limit, so the next check ends the loop. For example, bytes 0x14
			// 0x00 0x0C give type 20 with length 12.
			if (limit - segment.position < 3) {
				break;
			}
			PgsCueState cueState = (PgsCueState)this.state;
			int segmentType = segment.readUnsignedByte();
			int segmentLength = segment.readUnsignedShort();
			int segmentEnd = segment.position + segmentLength;
			Cue cue = null;
			if (segmentEnd > limit) {
				segment.setPosition(limit);
			} else {
				if (segmentType != 128) {
					switch (segmentType) {
						case 20: {
							// Palette segment
							if (segmentLength % 5 != 2) {
								break;
							}
							segment.skipBytes(2);
							// Indices missing from this palette stay 0, which is fully
							// transparent.
							Arrays.fill(cueState.colors, 0);
							int entries = segmentLength / 5;
							for (int entry = 0; entry < entries; entry++) {
								int colorId = segment.readUnsignedByte();
								int luma = segment.readUnsignedByte();
								int chromaRed = segment.readUnsignedByte();
								int chromaBlue = segment.readUnsignedByte();
								int alpha = segment.readUnsignedByte();
								// Converts YCbCr to RGB, clamps each channel to 0..255 and packs
								// the result as ARGB. For example, luma 128, both chroma values
								// 128 and alpha 255 give 0xFF808080.
								double lumaValue = luma;
								double red = chromaRed - 128;
								int redBits = Math.max(0, Math.min((int)(1.402 * red + lumaValue), 255)) << 16;
								double blue = chromaBlue - 128;
								cueState.colors[colorId] = redBits | alpha << 24
									| Math.max(0, Math.min((int)(lumaValue - 0.34414 * blue - red * 0.71414), 255)) << 8
									| Math.max(0, Math.min((int)(blue * 1.772 + lumaValue), 255));
							}
							cueState.colorsSet = true;
							break;
						}
						case 21: {
							// Bitmap segment
							if (segmentLength < 4) {
								break;
							}
							segment.skipBytes(3);
							int firstFragment = 128 & segment.readUnsignedByte();
							segmentLength -= 4;
							if (firstFragment != 0) {
								if (segmentLength < 7) {
									break;
								}
								// The 24-bit total includes the 4 bytes of width and height, so a
								// total of 1004 allocates 1000 data bytes. Later fragments append
								// at the buffer's position, and bytes beyond its remaining room
								// are dropped.
								int totalLength = segment.readUnsignedInt24();
								if (totalLength < 4) {
									break;
								}
								cueState.bitmapWidth = segment.readUnsignedShort();
								cueState.bitmapHeight = segment.readUnsignedShort();
								cueState.bitmapData.allocate(totalLength - 4);
								segmentLength -= 7;
							}
							ParsableBuffer bitmapData = cueState.bitmapData;
							int position = bitmapData.position;
							int bitmapLimit = bitmapData.limit;
							if (position < bitmapLimit && segmentLength > 0) {
								int count = Math.min(segmentLength, bitmapLimit - position);
								segment.readBytes(bitmapData.data, position, count);
								cueState.bitmapData.setPosition(position + count);
							}
							break;
						}
						case 22:
							// Presentation segment
							if (segmentLength < 19) {
								break;
							}
							cueState.planeWidth = segment.readUnsignedShort();
							cueState.planeHeight = segment.readUnsignedShort();
							segment.skipBytes(11);
							cueState.bitmapX = segment.readUnsignedShort();
							cueState.bitmapY = segment.readUnsignedShort();
							break;
						default:
							break;
					}
				} else {
					// End segment: build the cue from the collected state
					if (cueState.planeWidth != 0 && cueState.planeHeight != 0 && cueState.bitmapWidth != 0 && cueState.bitmapHeight != 0) {
						ParsableBuffer bitmapData = cueState.bitmapData;
						int dataLimit = bitmapData.limit;
						if (dataLimit != 0 && bitmapData.position == dataLimit && cueState.colorsSet) {
							bitmapData.setPosition(0);
							int pixelCount = cueState.bitmapWidth * cueState.bitmapHeight;
							int[] pixels = new int[pixelCount];
							int pixel = 0;
							while (pixel < pixelCount) {
								// A non-zero byte is one pixel of that palette index. After a zero
								// byte comes a flags byte: 0 ends a line and writes nothing.
								// Otherwise the low 6 bits give the run length, bit 64 appends a
								// second length byte and bit 128 adds a palette index byte;
								// without it, colors[0] is used. For example, 00 45 10 gives (5 <<
								// 8) | 16 = 1296 pixels of colors[0].
								int colorIndex = cueState.bitmapData.readUnsignedByte();
								int next;
								if (colorIndex != 0) {
									next = pixel + 1;
									pixels[pixel] = cueState.colors[colorIndex];
								} else {
									int flags = cueState.bitmapData.readUnsignedByte();
									if (flags == 0) {
										continue;
									}
									int runLength = flags & 63;
									if ((flags & 64) != 0) {
										runLength = runLength << 8 | cueState.bitmapData.readUnsignedByte();
									}
									int color = (flags & 128) == 0
										? cueState.colors[0]
										: cueState.colors[cueState.bitmapData.readUnsignedByte()];
									next = runLength + pixel;
									// A run past the last pixel is clipped, and next then exceeds
									// pixelCount, which ends the loop.
									Arrays.fill(pixels, pixel, Math.min(next, pixelCount), color);
								}
								pixel = next;
							}

							Bitmap bitmap = Bitmap.createBitmap(
								pixels,
								cueState.bitmapWidth,
								cueState.bitmapHeight,
								Bitmap.Config.ARGB_8888
							);
							CueBuilder cueBuilder = new CueBuilder();
							cueBuilder.bitmap = bitmap;
							// Placement is a fraction of the plane; for example, bitmapX 480 in a
							// 1920-wide plane gives 0.25.
							cueBuilder.position = cueState.bitmapX / (float)cueState.planeWidth;
							cueBuilder.positionAnchor = 0;
							cueBuilder.line = cueState.bitmapY / (float)cueState.planeHeight;
							cueBuilder.lineType = 0;
							cueBuilder.lineAnchor = 0;
							cueBuilder.size = cueState.bitmapWidth / (float)cueState.planeWidth;
							cueBuilder.bitmapHeight = cueState.bitmapHeight / (float)cueState.planeHeight;
							cue = cueBuilder.build();
						}
					}

					// State is cleared at every end segment, whether or not a cue was built.
					cueState.planeWidth = 0;
					cueState.planeHeight = 0;
					cueState.bitmapX = 0;
					cueState.bitmapY = 0;
					cueState.bitmapWidth = 0;
					cueState.bitmapHeight = 0;
					cueState.bitmapData.allocate(0);
					cueState.colorsSet = false;
				}
				segment.setPosition(segmentEnd);
			}

			if (cue != null) {
				cues.add(cue);
			}
		}

		// All cues from this input go out together in one TimedCues, even when the list is empty.
		output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
	}

	/**
	 * Depth-first topological sort over the adjacency lists in inflatedBuffer. A node is appended
	 * only after every node it points to, and visiting holds the current path, so meeting a node
	 * already on it means a cycle. For example, a→[b] and b→[c] give c, b, a.
	 */
	public final void visit(
		Object node,
		ArrayList sortedList,
		HashSet visiting
	) {
		if (sortedList.contains(node)) {
			return;
		} else if (visiting.contains(node)) {
			throw new RuntimeException("This graph contains cyclic dependencies");
		} else {
			visiting.add(node);
			ArrayList edges = (ArrayList)(
				(ArrayBackedMap)this.inflatedBuffer
			)
				.getOrDefault(node, null);
			if (edges != null) {
				int count = edges.size();

				for (int index = 0; index < count; index++) {
					visit(edges.get(index), sortedList, visiting);
				}
			}

			visiting.remove(node);
			sortedList.add(node);
		}
	}

	/**
	 * Runs tasks one at a time. inflater holds the running task, and while it is non-null a new
	 * task only waits in the deque. When it is null, the head of the deque starts on the executor.
	 */
	public final void enqueue(QueuedTask task) {
		task.owner = this;
		((ArrayDeque)this.state).add(task);
		if (this.inflater == null) {
			QueuedTask next = (QueuedTask)((ArrayDeque)this.state).poll();
			this.inflater = next;
			if (next != null) {
				next.executeOnExecutor(
					(ThreadPoolExecutor)this.inflatedBuffer
				);
			}
		}
	}

	public PgsSubtitleDecoder() {
		this.state = new ArrayDeque();
		this.inflater = null;
		this.buffer = new LinkedBlockingQueue();
		// One core and one maximum thread share the queue in buffer, so submitted work runs in
		// order.
		this.inflatedBuffer = new ThreadPoolExecutor(
			1,
			1,
			1L,
			TimeUnit.SECONDS,
			(LinkedBlockingQueue)this.buffer
		);
	}

	public PgsSubtitleDecoder(
		RelativeLayout relativeLayout,
		FrameLayout frameLayout,
		GalleryLayoutBinding galleryLayoutBinding,
		RecyclerView recyclerView
	) {
		this.buffer = relativeLayout;
		this.inflatedBuffer = frameLayout;
		this.state = galleryLayoutBinding;
		this.inflater = recyclerView;
	}

	/**
	 * Sets only buffer; inflatedBuffer, state and inflater must be assigned before build.
	 */
	public PgsSubtitleDecoder(ClientComponent component) {
		this.buffer = component;
	}

	/**
	 * Passes each input with its class to b_2.r, then builds the component from the
	 * ClientComponent and the three inputs.
	 */
	public AdLoaderComponent build() {
		b_2.r(Context.class, (Context)this.inflatedBuffer);
		b_2.r(String.class, (String)this.state);
		b_2.r(RequestConfig.class, (RequestConfig)this.inflater);
		return new AdLoaderComponent(
			(ClientComponent)this.buffer,
			(Context)this.inflatedBuffer,
			(String)this.state,
			(RequestConfig)this.inflater
		);
	}
}
