/*
 * Appends text lines to one file per day, named "assistant-<yyyyMMdd>.log" in logDir. An open
 * BufferedWriter, the day it belongs to and a running size are kept between calls. writeLine does
 * all the work under the object lock: it switches files when the day changes, rotates at 2 MiB,
 * writes a "V1." public-key header at the start of each fresh file or after setEncryptor, and
 * prunes old files from time to time. closeWriter, rotateFiles and listLogFiles are unsynchronized
 * helpers that writeLine calls inside its lock.
 */
package app.log;

import app.compose.util.ComposeUtils;
import app.config.Constants;
import app.dialog.SessionController;
import app.security.DevlogCipher;
import app.game.util.GameNetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class FileLogger {
   public final File logDir;
   public final GameNetworkUtils retention;
   public final SimpleDateFormat dayFormat;
   public BufferedWriter writer;
   public String currentDay;
   public SessionController encryptorRef;
   public boolean headerPending;
   /**
    * Size of the current file. It is read from disk when a writer is about to be opened, then
    * grows by the characters written plus one newline per line.
    */
   public long currentSize;
   /**
    * Write counter that schedules pruning. After each prune past the third write it is held at 4.
    */
   public int writeCount;
   public static final Charset UTF8_CHARSET;

   static {
      Charset charset = Charset.forName("UTF-8");
      Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
      UTF8_CHARSET = charset;
   }

   public FileLogger(File logDir) {
      GameNetworkUtils retention = new GameNetworkUtils(14);
      this.logDir = logDir;
      this.retention = retention;
      this.dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
   }

   /**
    * Null lines are ignored. Every Throwable is swallowed, so logging never throws into the
    * caller; a line lost to an I/O error is simply dropped.
    */
   public final synchronized void writeLine(String line) {
      if (line != null) {
         try {
            // If the directory is missing and cannot be created, the line is dropped.
            if (!this.logDir.exists() && !this.logDir.mkdirs()) {
               return;
            }

            this.retention.getClass();
            long now = System.currentTimeMillis();
            String day = this.dayFormat.format(new Date(now));
            // This is also true on the first call, because currentDay starts null. Closing the
            // writer makes the block below open the new day's file.
            boolean dayChanged = Intrinsics.areEqual(day, this.currentDay) ^ true;
            if (dayChanged) {
               this.closeWriter();
            }

            File logFile = new File(this.logDir, "assistant-" + day + ".log");
            long size = 0L;
            // The file is opened in append mode, so an existing file's length seeds currentSize
            // and a restart continues the same file.
            if (this.writer == null) {
               if (logFile.exists()) {
                  size = logFile.length();
               }

               this.currentSize = size;
            }

            // Rotate once the current file reaches 2 MiB.
            boolean rotated = false;
            if (this.currentSize >= 2097152L) {
               this.closeWriter();
               this.rotateFiles(logFile);
               this.currentSize = 0L;
               rotated = true;
            }

            boolean freshFile;
            // Zero means a new or empty file, or one just rotated, so the header is due.
            if (this.currentSize == 0L) {
               freshFile = true;
            } else {
               freshFile = false;
            }

            if (this.writer == null) {
               this.currentDay = day;
               this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile, true), UTF8_CHARSET));
            }

            BufferedWriter writer = this.writer;
            if (writer != null) {
               // A fresh file or a new encryptor gets the public key header first.
               if (freshFile || this.headerPending) {
                  SessionController session = this.encryptorRef;
                  String header;
                  if (session != null) {
                     DevlogCipher cipher = (DevlogCipher)session.target;
                     cipher.getClass();
                     byte[] key = Constants.key;
                     header = "V1.".concat(ComposeUtils.base64Encode(cipher.publicKey));
                  } else {
                     header = null;
                  }

                  // With no encryptor there is no header. headerPending is still cleared, so
                  // another setEncryptor call is needed before a header is written.
                  if (header != null && header.length() != 0) {
                     writer.write(header);
                     writer.write(10);
                     this.currentSize += (long)header.length() + 1L;
                  }

                  this.headerPending = false;
               }

               writer.write(line);
               writer.write(10);
               // Flushing after each line passes it to the file at once, so lines already written
               // are not left in the buffer if the process dies.
               writer.flush();
               // This counts UTF-16 chars, not encoded bytes, so with non-ASCII text currentSize
               // is lower than the file length.
               this.currentSize += (long)line.length() + 1L;
               int count = this.writeCount + 1;
               this.writeCount = count;
               // Pruning runs on writes 1 to 3, whenever the counter reaches 200, and after any
               // rotation or day change. Because of the reset to 4 below, the 200 case recurs
               // every 196 writes (counts 5 through 200).
               if (count <= 3 || count >= 200 || rotated || dayChanged) {
                  // Delete from the oldest file: anything older than three days, or while the total exceeds 32 MiB.
                  try {
                     File[] files = this.listLogFiles();
                     long totalSize = 0L;

                     int index;
                     for(index = 0; index < files.length; ++index) {
                        totalSize += files[index].length();
                     }

                     // listLogFiles returns the newest file first, so the loop runs backwards.
                     // totalSize falls only when a delete succeeds. The open file is in the list
                     // too.
                     for(index = files.length - 1; -1 < index; --index) {
                        File file = files[index];
                        if (now - file.lastModified() > 259200000L || totalSize > 33554432L) {
                           long fileSize = file.length();
                           if (file.delete()) {
                              totalSize -= fileSize;
                           }
                        }
                     }
                  } catch (Throwable ignored) {
                  }

                  if (this.writeCount > 3) {
                     this.writeCount = 4;
                  }
               }
            }
         } catch (Throwable ignored) {
            return;
         }
      }

   }

   /**
    * Flushes and closes, ignoring errors. writer is always cleared, so the next writeLine opens a
    * file again.
    */
   public final void closeWriter() {
      try {
         if (this.writer != null) {
            this.writer.flush();
         }

         if (this.writer != null) {
            this.writer.close();
         }
      } catch (Throwable ignored) {
      }

      this.writer = null;
   }

   /**
    * Shifts the suffixes up by one: .5 is deleted, .4 becomes .5, and so on down to the live file
    * becoming .1. The existence checks make missing slots harmless, and an exception stops the
    * shift.
    */
   public final void rotateFiles(File file) {
      for(int index = 5; index > 0; --index) {
         try {
            File source;
            if (index == 1) {
               source = file;
            } else {
               source = new File(this.logDir, file.getName() + '.' + (index - 1));
            }

            File target = new File(this.logDir, file.getName() + '.' + index);
            if (target.exists()) {
               target.delete();
            }

            if (source.exists()) {
               source.renameTo(target);
            }
         } catch (Throwable ignored) {
            break;
         }
      }

   }

   /**
    * Flushes the writer first so the current file's length is up to date. It then returns the
    * regular files whose names start with "assistant-", rotated ones included, sorted newest
    * first. An unreadable directory gives an empty array.
    */
   public final File[] listLogFiles() {
      try {
         if (this.writer != null) {
            this.writer.flush();
         }
      } catch (Throwable ignored) {
      }

      File[] files = this.logDir.listFiles();
      if (files == null) {
         return new File[0];
      } else {
         ArrayList logFiles = new ArrayList();

         for(int index = 0; index < files.length; ++index) {
            File file = files[index];
            if (file != null && file.isFile()) {
               String name = file.getName();
               Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
               if (StringsKt.startsWith(name, "assistant-", false)) {
                  logFiles.add(file);
               }
            }
         }

         File[] sorted = (File[])logFiles.toArray(new File[0]);
         Arrays.sort(sorted, new OrderedComparator(0));
         return sorted;
      }
   }

   /**
    * Synchronized with writeLine, so the header is written before the next line in whichever file
    * is open.
    */
   public final synchronized void setEncryptor(SessionController encryptorRef) {
      this.encryptorRef = encryptorRef;
      this.headerPending = true;
   }
}
