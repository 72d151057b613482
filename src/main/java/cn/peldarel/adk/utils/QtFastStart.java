/*
 * fastStart opens the input and calls rewrite, which lists the top-level atoms with readTopLevel,
 * loads the whole moov into memory, patches its chunk offsets with shiftOffsets and writes ftyp,
 * then the patched moov, then every other atom in input order. When in and out name the same file,
 * the output goes to a temp file beside out that is renamed over it only on success. On failure
 * the target file is deleted.
 */
package cn.peldarel.adk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites an MP4/QuickTime file so its index (the moov atom) comes before the media data, which
 * lets a player start before the whole file has been downloaded. The chunk offsets in the index
 * (stco/co64) are moved by the size of the index.
 */
public final class QtFastStart {
    private QtFastStart() {
    }

    private static final class Atom {
        final String type;
        final long start;
        final long size;

        Atom(String type, long start, long size) {
            this.type = type;
            this.start = start;
            this.size = size;
        }
    }

    /**
     * Writes the fast-start form of in to out. False (and no out file) when in has no index,
     * already starts with it, or cannot be read.
     */
    public static boolean fastStart(File in, File out) {
        boolean ok = false;
        // Reading and writing one file at once would overwrite bytes not yet copied, hence the
        // temp file.
        boolean same = out.getAbsoluteFile().equals(in.getAbsoluteFile());
        File target = out;
        try (FileInputStream input = new FileInputStream(in)) {
            if (same) {
                target = File.createTempFile("faststart", ".tmp", out.getAbsoluteFile().getParentFile());
            }
            ok = rewrite(input.getChannel(), target);
        } catch (IOException | RuntimeException e) {
            ok = false;
        }
        // target differs from out only in the temp-file case; a failed rename turns the result
        // false.
        if (ok && target != out) {
            ok = target.renameTo(out);
        }
        // This also removes an out file that existed before the call; the equals check spares the
        // input.
        if (!ok && target.exists() && !target.equals(in)) {
            target.delete();
        }
        return ok;
    }

    private static boolean rewrite(FileChannel channel, File out) throws IOException {
        List<Atom> atoms = readTopLevel(channel);
        Atom moov = null;
        Atom firstMedia = null;
        for (Atom atom : atoms) {
            if (atom.type.equals("moov")) {
                moov = atom;
            } else if (atom.type.equals("mdat") && firstMedia == null) {
                firstMedia = atom;
            }
        }
        // Only a moov lying after the first mdat is moved; otherwise the file already starts with
        // its index, or has none.
        if (moov == null || firstMedia == null || moov.start < firstMedia.start) {
            return false;
        }
        // A ByteBuffer is int-sized, so an index past Integer.MAX_VALUE bytes is refused.
        if (moov.size > Integer.MAX_VALUE) {
            return false;
        }
        ByteBuffer index = ByteBuffer.allocate((int) moov.size);
        readFully(channel, index, moov.start);
        index.flip();
        // Placing moov right after ftyp pushes the media bytes that came before the old moov down
        // by moov.size. Example: ftyp of 24 bytes, a chunk at 32, a moov of 5000 bytes; the chunk
        // lands at 5032.
        if (!shiftOffsets(index, 0, index.limit(), moov.size)) {
            return false;
        }
        // Every check above runs before out is opened, so a refusal writes nothing.
        try (FileOutputStream output = new FileOutputStream(out)) {
            FileChannel target = output.getChannel();
            for (Atom atom : atoms) {
                if (atom.type.equals("ftyp")) {
                    copy(channel, atom, target);
                }
            }
            // rewind resets the position for writing; the loop covers partial channel writes.
            index.rewind();
            while (index.hasRemaining()) {
                target.write(index);
            }
            for (Atom atom : atoms) {
                if (!atom.type.equals("ftyp") && !atom.type.equals("moov")) {
                    copy(channel, atom, target);
                }
            }
        }
        return true;
    }

    private static List<Atom> readTopLevel(FileChannel channel) throws IOException {
        List<Atom> atoms = new ArrayList<>();
        long length = channel.size();
        long position = 0;
        ByteBuffer header = ByteBuffer.allocate(16);
        // Fewer than 8 trailing bytes can't hold a header and are not listed, so they are not
        // copied.
        while (position + 8 <= length) {
            header.clear();
            header.limit(8);
            readFully(channel, header, position);
            header.flip();
            long size = header.getInt() & 0xffffffffL;
            String type = fourCc(header);
            // Size 1 means a 64-bit size follows the type; size 0 means the atom runs to the end
            // of the file.
            if (size == 1) {
                header.clear();
                header.limit(8);
                readFully(channel, header, position + 8);
                header.flip();
                size = header.getLong();
            } else if (size == 0) {
                size = length - position;
            }
            // A size under 8 would not advance past its own header, and one past the end means a
            // cut-off file; the IOException reaches fastStart, which returns false.
            if (size < 8 || position + size > length) {
                throw new IOException("bad atom " + type);
            }
            atoms.add(new Atom(type, position, size));
            position += size;
        }
        return atoms;
    }

    /** Adds delta to every chunk offset found in the atoms between from and to. */
    private static boolean shiftOffsets(ByteBuffer buf, int from, int to, long delta) {
        // Recurses only into the container types listed below, so stco or co64 anywhere else stays
        // unchanged.
        int position = from;
        while (position + 8 <= to) {
            long size = buf.getInt(position) & 0xffffffffL;
            String type = fourCc(buf, position + 4);
            int headerSize = 8;
            if (size == 1) {
                size = buf.getLong(position + 8);
                headerSize = 16;
            } else if (size == 0) {
                size = to - position;
            }
            if (size < headerSize || position + size > to) {
                return false;
            }
            int body = position + headerSize;
            int end = (int) (position + size);
            switch (type) {
                case "moov":
                case "trak":
                case "mdia":
                case "minf":
                case "stbl":
                    if (!shiftOffsets(buf, body, end, delta)) {
                        return false;
                    }
                    break;
                case "stco": {
                    // The body starts with 4 bytes of version and flags, then a 32-bit entry
                    // count, then the offsets, 4 bytes each here.
                    int count = buf.getInt(body + 4);
                    for (int i = 0; i < count; i++) {
                        int at = body + 8 + i * 4;
                        long offset = (buf.getInt(at) & 0xffffffffL) + delta;
                        // A 32-bit offset pushed beyond 0xffffffff can't be stored, so the rewrite
                        // is refused instead of wrapping.
                        if (offset > 0xffffffffL) {
                            return false;
                        }
                        buf.putInt(at, (int) offset);
                    }
                    break;
                }
                case "co64": {
                    int count = buf.getInt(body + 4);
                    for (int i = 0; i < count; i++) {
                        int at = body + 8 + i * 8;
                        buf.putLong(at, buf.getLong(at) + delta);
                    }
                    break;
                }
                default:
                    break;
            }
            position = end;
        }
        return true;
    }

    private static String fourCc(ByteBuffer buf) {
        byte[] bytes = new byte[4];
        buf.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static String fourCc(ByteBuffer buf, int at) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = buf.get(at + i);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static void readFully(FileChannel channel, ByteBuffer buf, long position) throws IOException {
        long at = position;
        while (buf.hasRemaining()) {
            // A positional read leaves the channel position as is and may return fewer bytes,
            // hence the loop.
            int n = channel.read(buf, at);
            if (n < 0) {
                throw new IOException("unexpected end of file");
            }
            at += n;
        }
    }

    private static void copy(FileChannel source, Atom atom, FileChannel target) throws IOException {
        long done = 0;
        while (done < atom.size) {
            long n = source.transferTo(atom.start + done, atom.size - done, target);
            // transferTo may move fewer bytes than asked; no progress at all ends the copy with an
            // IOException rather than looping forever.
            if (n <= 0) {
                throw new IOException("copy stopped");
            }
            done += n;
        }
    }
}
