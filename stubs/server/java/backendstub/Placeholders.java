// Stand-in content for the backend stand-in (BackendStub): the files that its catalogue entries point
// at, made at run time in one solid colour: PNG images, a Lottie animation zip, an HTML animation
// page and a short H.264 MP4 video.
package backendstub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Placeholders {

    private Placeholders() {
    }

    /** A w x h PNG (8-bit RGB) of one colour. */
    static byte[] png(int rgb, int w, int h) throws IOException {
        byte[] row = new byte[1 + 3 * w];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(header);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(out, "IHDR", header.toByteArray());
        pngChunk(out, "IDAT", pixels.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /**
     * A charging animation in the folder layout the app unzips (unnamed/ChargeRepository) and plays
     * (unnamed/LottieAnimationHelper): animation/animation.json, num1/num1.json, num2/num2.json,
     * each one filled circle.
     */
    static byte[] lottieZip(int rgb) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : new String[] {"animation/animation.json", "num1/num1.json", "num2/num2.json"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(lottieJson(rgb).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A Lottie animation of 60 frames at 30 fps: one shape layer, a filled circle. */
    static String lottieJson(int rgb) {
        String colour = String.format(Locale.ROOT, "[%.3f,%.3f,%.3f,1]",
                ((rgb >> 16) & 0xff) / 255.0, ((rgb >> 8) & 0xff) / 255.0, (rgb & 0xff) / 255.0);
        String still1 = "{\"a\":0,\"k\":100}";
        return "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":200,\"h\":200,\"nm\":\"placeholder\",\"ddd\":0,"
                + "\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"circle\",\"sr\":1,\"ao\":0,"
                + "\"ks\":{\"o\":" + still1 + ",\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[100,100,0]},"
                + "\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
                + "\"shapes\":[{\"ty\":\"gr\",\"nm\":\"group\",\"it\":["
                + "{\"ty\":\"el\",\"nm\":\"ellipse\",\"d\":1,\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[120,120]}},"
                + "{\"ty\":\"fl\",\"nm\":\"fill\",\"c\":{\"a\":0,\"k\":" + colour + "},\"o\":" + still1 + ",\"r\":1},"
                + "{\"ty\":\"tr\",\"p\":{\"a\":0,\"k\":[0,0]},\"a\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[100,100]},"
                + "\"r\":{\"a\":0,\"k\":0},\"o\":" + still1 + "}]}],"
                + "\"ip\":0,\"op\":60,\"st\":0,\"bm\":0}]}";
    }

    /**
     * An HTML charging animation: a page of one colour with the functions the app calls in it
     * (updateBattery, setMuted, batteryVisible).
     */
    static byte[] html(int rgb) {
        String page = String.format(Locale.ROOT, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"margin:0;height:100vh;background:#%06x;color:#fff;font:48px sans-serif;"
                + "display:flex;align-items:center;justify-content:center\"><div id=\"level\"></div><script>"
                + "function updateBattery(level){document.getElementById('level').textContent=level+'%%';}"
                + "function batteryVisible(v){document.getElementById('level').style.display=v=='1'?'':'none';}"
                + "function setMuted(m){}</script></body></html>", rgb);
        return page.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A 2-second MP4 (H.264 Baseline, 32 x 32, 5 fps) of one colour. Every frame is an IDR picture
     * whose macroblocks are I_PCM, i.e. carry their samples uncompressed.
     */
    static byte[] mp4(int rgb) throws IOException {
        int mbW = 2;
        int mbH = 2;
        int frames = 10;
        int delta = 200;
        int timescale = 1000;
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        int y = clamp((int) Math.round(16 + 0.257 * r + 0.504 * g + 0.098 * b));
        int cb = clamp((int) Math.round(128 - 0.148 * r - 0.291 * g + 0.439 * b));
        int cr = clamp((int) Math.round(128 + 0.439 * r - 0.368 * g - 0.071 * b));

        Bits sps = new Bits();
        sps.u(8, 66);          // profile_idc: Baseline
        sps.u(8, 0xc0);        // constraint_set0/1 flags
        sps.u(8, 20);          // level_idc 2.0
        sps.ue(0);             // seq_parameter_set_id
        sps.ue(0);             // log2_max_frame_num_minus4
        sps.ue(2);             // pic_order_cnt_type
        sps.ue(1);             // max_num_ref_frames
        sps.u(1, 0);           // gaps_in_frame_num_value_allowed_flag
        sps.ue(mbW - 1);       // pic_width_in_mbs_minus1
        sps.ue(mbH - 1);       // pic_height_in_map_units_minus1
        sps.u(1, 1);           // frame_mbs_only_flag
        sps.u(1, 1);           // direct_8x8_inference_flag
        sps.u(1, 0);           // frame_cropping_flag
        sps.u(1, 0);           // vui_parameters_present_flag
        sps.trailing();
        byte[] spsNal = nal(0x67, sps.bytes());

        Bits pps = new Bits();
        pps.ue(0);             // pic_parameter_set_id
        pps.ue(0);             // seq_parameter_set_id
        pps.u(1, 0);           // entropy_coding_mode_flag: CAVLC
        pps.u(1, 0);           // bottom_field_pic_order_in_frame_present_flag
        pps.ue(0);             // num_slice_groups_minus1
        pps.ue(0);             // num_ref_idx_l0_default_active_minus1
        pps.ue(0);             // num_ref_idx_l1_default_active_minus1
        pps.u(1, 0);           // weighted_pred_flag
        pps.u(2, 0);           // weighted_bipred_idc
        pps.se(0);             // pic_init_qp_minus26
        pps.se(0);             // pic_init_qs_minus26
        pps.se(0);             // chroma_qp_index_offset
        pps.u(1, 0);           // deblocking_filter_control_present_flag
        pps.u(1, 0);           // constrained_intra_pred_flag
        pps.u(1, 0);           // redundant_pic_cnt_present_flag
        pps.trailing();
        byte[] ppsNal = nal(0x68, pps.bytes());

        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int f = 0; f < frames; f++) {
            Bits s = new Bits();
            s.ue(0);           // first_mb_in_slice
            s.ue(7);           // slice_type: I (all slices)
            s.ue(0);           // pic_parameter_set_id
            s.u(4, 0);         // frame_num
            s.ue(f % 2);       // idr_pic_id, different in consecutive IDR pictures
            s.u(1, 0);         // no_output_of_prior_pics_flag
            s.u(1, 0);         // long_term_reference_flag
            s.se(0);           // slice_qp_delta
            for (int mb = 0; mb < mbW * mbH; mb++) {
                s.ue(25);      // mb_type: I_PCM
                s.align0();    // pcm_alignment_zero_bit
                for (int i = 0; i < 256; i++) {
                    s.u(8, y);
                }
                for (int i = 0; i < 64; i++) {
                    s.u(8, cb);
                }
                for (int i = 0; i < 64; i++) {
                    s.u(8, cr);
                }
            }
            s.trailing();
            byte[] slice = nal(0x65, s.bytes());
            new DataOutputStream(samples).writeInt(slice.length);
            samples.write(slice);
            sizes[f] = 4 + slice.length;
        }
        byte[] mdatPayload = samples.toByteArray();

        byte[] ftyp = box("ftyp", bytes(d -> {
            d.writeBytes("isom");
            d.writeInt(512);
            d.writeBytes("isomiso2avc1mp41");
        }));
        int duration = frames * delta;
        int width = mbW * 16;
        int height = mbH * 16;
        byte[] moov = moov(0, timescale, duration, delta, width, height, spsNal, ppsNal, sizes);
        int offset = ftyp.length + moov.length + 8;
        moov = moov(offset, timescale, duration, delta, width, height, spsNal, ppsNal, sizes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ftyp);
        out.write(moov);
        out.write(box("mdat", mdatPayload));
        return out.toByteArray();
    }

    private static byte[] moov(int chunkOffset, int timescale, int duration, int delta, int width, int height,
            byte[] sps, byte[] pps, int[] sizes) throws IOException {
        byte[] mvhd = box("mvhd", bytes(d -> {
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(timescale);
            d.writeInt(duration);
            d.writeInt(0x00010000);
            d.writeShort(0x0100);
            d.write(new byte[10]);
            matrix(d);
            d.write(new byte[24]);
            d.writeInt(2);
        }));
        byte[] tkhd = box("tkhd", bytes(d -> {
            d.writeInt(3);
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(1);
            d.writeInt(0);
            d.writeInt(duration);
            d.write(new byte[8]);
            d.writeShort(0);
            d.writeShort(0);
            d.writeShort(0);
            d.writeShort(0);
            matrix(d);
            d.writeInt(width << 16);
            d.writeInt(height << 16);
        }));
        byte[] mdhd = box("mdhd", bytes(d -> {
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(timescale);
            d.writeInt(duration);
            d.writeShort(0x55c4);  // "und"
            d.writeShort(0);
        }));
        byte[] hdlr = box("hdlr", bytes(d -> {
            d.writeInt(0);
            d.writeInt(0);
            d.writeBytes("vide");
            d.write(new byte[12]);
            d.writeBytes("VideoHandler");
            d.writeByte(0);
        }));
        byte[] vmhd = box("vmhd", bytes(d -> {
            d.writeInt(1);
            d.write(new byte[8]);
        }));
        byte[] dinf = box("dinf", box("dref", bytes(d -> {
            d.writeInt(0);
            d.writeInt(1);
            d.write(box("url ", bytes(u -> u.writeInt(1))));
        })));
        byte[] avcC = box("avcC", bytes(d -> {
            d.writeByte(1);
            d.writeByte(66);
            d.writeByte(0xc0);
            d.writeByte(20);
            d.writeByte(0xff);     // 4-byte NAL lengths
            d.writeByte(0xe1);     // one SPS
            d.writeShort(sps.length);
            d.write(sps);
            d.writeByte(1);        // one PPS
            d.writeShort(pps.length);
            d.write(pps);
        }));
        byte[] avc1 = box("avc1", bytes(d -> {
            d.write(new byte[6]);
            d.writeShort(1);       // data_reference_index
            d.write(new byte[16]);
            d.writeShort(width);
            d.writeShort(height);
            d.writeInt(0x00480000);
            d.writeInt(0x00480000);
            d.writeInt(0);
            d.writeShort(1);       // frame_count
            d.write(new byte[32]);
            d.writeShort(0x18);
            d.writeShort(-1);
            d.write(avcC);
        }));
        byte[] stsd = box("stsd", bytes(d -> {
            d.writeInt(0);
            d.writeInt(1);
            d.write(avc1);
        }));
        byte[] stts = box("stts", bytes(d -> {
            d.writeInt(0);
            d.writeInt(1);
            d.writeInt(sizes.length);
            d.writeInt(delta);
        }));
        byte[] stsc = box("stsc", bytes(d -> {
            d.writeInt(0);
            d.writeInt(1);
            d.writeInt(1);
            d.writeInt(sizes.length);
            d.writeInt(1);
        }));
        byte[] stsz = box("stsz", bytes(d -> {
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(sizes.length);
            for (int size : sizes) {
                d.writeInt(size);
            }
        }));
        byte[] stco = box("stco", bytes(d -> {
            d.writeInt(0);
            d.writeInt(1);
            d.writeInt(chunkOffset);
        }));
        byte[] stbl = box("stbl", stsd, stts, stsc, stsz, stco);
        byte[] minf = box("minf", vmhd, dinf, stbl);
        byte[] mdia = box("mdia", mdhd, hdlr, minf);
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    private static void matrix(DataOutputStream d) throws IOException {
        int[] m = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : m) {
            d.writeInt(v);
        }
    }

    private interface Writer {
        void write(DataOutputStream d) throws IOException;
    }

    private static byte[] bytes(Writer w) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        w.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        int size = 8;
        for (byte[] p : parts) {
            size += p.length;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(size);
        d.writeBytes(type);
        for (byte[] p : parts) {
            d.write(p);
        }
        return out.toByteArray();
    }

    /** A NAL unit: its header byte, then the payload with emulation-prevention bytes put in. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte value : rbsp) {
            int v = value & 0xff;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static int clamp(int v) {
        return Math.max(16, Math.min(235, v));
    }

    /** An H.264 bit writer: fixed-width fields, Exp-Golomb codes and byte alignment. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                bit((value >> i) & 1);
            }
        }

        void ue(int value) {
            int x = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(x);
            u(length - 1, 0);
            u(length, x);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align0() {
            while (count != 0) {
                bit(0);
            }
        }

        void trailing() {
            bit(1);
            align0();
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        private void bit(int b) {
            current = (current << 1) | b;
            if (++count == 8) {
                out.write(current);
                current = 0;
                count = 0;
            }
        }
    }
}
