/*
 * Tries a list of image header parsers in order to find an image's orientation or type, reading
 * from a file descriptor, an input stream or a byte buffer. Each public getter wraps its source in
 * an OrientationGetter or TypeGetter callback that runs one parser and then restores the source to
 * its starting point, so the next parser sees the same bytes. runOrientationGetter and
 * runTypeGetter loop over the parsers and return the first result that is not the unknown value,
 * so list order decides which parser wins.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
   /**
    * Descriptor variant: every parser gets its own buffered stream over the rewound descriptor,
    * and the rewinder is called again afterwards whether the parser returns or throws.
    */
   public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
      return runOrientationGetter(parsers, new ImageHeaderParserUtils.OrientationGetter() {
         @Override
         public int getOrientation(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream stream = null;

            int orientation;
            RecyclableBufferedInputStream openedStream;
            try {
               // A new stream per parser means no buffered bytes carry over from one parser to the
               // next; its buffer comes from arrayPool.
               openedStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            } catch (Throwable error) {
               if (stream != null) {
                  stream.release();
               }

               // Rewinding before rethrowing leaves the descriptor ready for the caller even when
               // opening the stream fails.
               rewinder.rewindAndGet();
               throw error;
            }

            stream = openedStream;

            try {
               orientation = parser.getOrientation(openedStream, arrayPool);
            } catch (Throwable error) {
               if (stream != null) {
                  stream.release();
               }

               rewinder.rewindAndGet();
               throw error;
            }

            if (openedStream != null) {
               // Releasing hands the stream's buffer back to arrayPool; the rewind that follows
               // restores the descriptor for the next parser.
               openedStream.release();
            }

            rewinder.rewindAndGet();
            return orientation;
         }
      });
   }

   public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool arrayPool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.UNKNOWN_ORIENTATION;
      } else {
         InputStream markedStream;
         if (stream.markSupported()) {
            markedStream = stream;
         } else {
            // Streams that cannot mark are wrapped in a buffered stream so mark and reset work;
            // from here on every parser reads the wrapper, not the caller's stream.
            markedStream = new RecyclableBufferedInputStream(stream, arrayPool);
         }

         // Up to 5 MB may be read by a parser before the stream is reset for the next one.
         markedStream.mark(5242880);
         // Copied into a final local because markedStream is assigned in two branches, and the
         // anonymous class can only capture a final or effectively final variable.
         final InputStream resettableStream = markedStream;
         return runOrientationGetter(parsers, new ImageHeaderParserUtils.OrientationGetter() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getOrientation(resettableStream, arrayPool);
               } finally {
                  // Resetting in finally returns the stream to the mark even if the parser throws;
                  // if a parser read past the mark limit, reset itself may throw.
                  resettableStream.reset();
               }

            }
         });
      }
   }

   /**
    * A null buffer yields UNKNOWN_ORIENTATION without consulting any parser.
    */
   public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool arrayPool) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.UNKNOWN_ORIENTATION;
      } else {
         return runOrientationGetter(parsers, new ImageHeaderParserUtils.OrientationGetter() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getOrientation(buffer, arrayPool);
               } finally {
                  // Rewinding in finally puts the buffer back at its start for the next parser,
                  // whether or not this one succeeded.
                  ByteBufferUtil.rewind(buffer);
               }

            }
         });
      }
   }

   /**
    * Returns the first result other than UNKNOWN_ORIENTATION, and later parsers are not called.
    * For parsers [A, B] where A reports unknown and B reports 6, A runs, then B, and 6 is
    * returned. An empty list returns UNKNOWN_ORIENTATION, and an exception from any getter stops
    * the loop and propagates.
    */
   public static int runOrientationGetter(List<ImageHeaderParser> parsers, ImageHeaderParserUtils.OrientationGetter getter) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         int orientation = getter.getOrientation(parsers.get(i));
         if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
            return orientation;
         }
      }

      return ImageHeaderParser.UNKNOWN_ORIENTATION;
   }

   /**
    * Same open, parse, release and rewind sequence as the descriptor orientation getter, but
    * asking each parser for the image type.
    */
   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
      return runTypeGetter(parsers, new ImageHeaderParserUtils.TypeGetter() {
         @Override
         public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream stream = null;

            ImageHeaderParser.ImageType type;
            RecyclableBufferedInputStream openedStream;
            try {
               openedStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            } catch (Throwable error) {
               if (stream != null) {
                  stream.release();
               }

               rewinder.rewindAndGet();
               throw error;
            }

            stream = openedStream;

            try {
               // Type detection gets only the stream; arrayPool is used here just for the stream's
               // buffer.
               type = parser.getType(openedStream);
            } catch (Throwable error) {
               if (stream != null) {
                  stream.release();
               }

               rewinder.rewindAndGet();
               throw error;
            }

            if (openedStream != null) {
               openedStream.release();
            }

            rewinder.rewindAndGet();
            return type;
         }
      });
   }

   /**
    * A null stream gives UNKNOWN; otherwise the stream is marked once and reset after each parser,
    * as in the stream orientation getter.
    */
   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool arrayPool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream markedStream;
         if (stream.markSupported()) {
            markedStream = stream;
         } else {
            markedStream = new RecyclableBufferedInputStream(stream, arrayPool);
         }

         // Up to 5 MB may be read by a parser before the stream is reset for the next one.
         markedStream.mark(5242880);
         final InputStream resettableStream = markedStream;
         return runTypeGetter(parsers, new ImageHeaderParserUtils.TypeGetter() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getType(resettableStream);
               } finally {
                  resettableStream.reset();
               }

            }
         });
      }
   }

   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         return runTypeGetter(parsers, new ImageHeaderParserUtils.TypeGetter() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getType(buffer);
               } finally {
                  ByteBufferUtil.rewind(buffer);
               }

            }
         });
      }
   }

   /**
    * Stops at the first type other than UNKNOWN, so a parser earlier in the list takes precedence;
    * an empty list or all-unknown results give UNKNOWN.
    */
   public static ImageHeaderParser.ImageType runTypeGetter(List<ImageHeaderParser> parsers, ImageHeaderParserUtils.TypeGetter getter) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageHeaderParser.ImageType type = getter.getType(parsers.get(i));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Callback that runs one parser against a source the implementation holds; the getters in this
    * class also restore that source afterwards.
    */
   public interface OrientationGetter {
      int getOrientation(ImageHeaderParser parser) throws IOException;
   }

   /**
    * Type counterpart of OrientationGetter, used by runTypeGetter.
    */
   public interface TypeGetter {
      ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
   }
}
