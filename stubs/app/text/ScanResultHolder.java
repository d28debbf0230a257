/*
 * Stand-in for ML Kit's text recognizer. It hands the work on to Tesseract: the image, turned by
 * its rotation, goes to a temporary PNG, `tesseract <png> stdout tsv` reads it, and the words of
 * the TSV are grouped into lines and blocks with their boxes and mean confidences. Like ML Kit it
 * reads horizontal lines only (--psm 4): tesseract's default layout also reads a page turned a
 * quarter, which would tie two of the orientations DocumentImage scores. One OpenMP thread keeps
 * a page within the seconds callers wait.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import app.image.InputImage;
import app.textscan.Detector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class ScanResultHolder implements Detector {
    @Override
    public Future process(InputImage image) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return recognize(image);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static ScanResult recognize(InputImage image) throws Exception {
        Bitmap bitmap = image.bitmap;
        if (image.rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.rotationDegrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File png = File.createTempFile("ocr_", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout", "--psm", "4", "tsv").redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            Map<String, List<String[]>> lines = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    String[] f = row.split("\t");
                    // level 5 rows are words: block, paragraph and line numbers, box, confidence, text
                    if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) continue;
                    lines.computeIfAbsent(f[2] + "." + f[3] + "." + f[4], k -> new ArrayList<>()).add(f);
                }
            }
            if (process.waitFor() != 0) throw new IllegalStateException("tesseract failed");
            Map<String, List<TextLine>> blocks = new LinkedHashMap<>();
            Map<String, Rect> blockBoxes = new LinkedHashMap<>();
            for (List<String[]> words : lines.values()) {
                StringBuilder text = new StringBuilder();
                Rect box = null;
                float confidence = 0;
                for (String[] f : words) {
                    Rect wordBox = new Rect(Integer.parseInt(f[6]), Integer.parseInt(f[7]), Integer.parseInt(f[6]) + Integer.parseInt(f[8]), Integer.parseInt(f[7]) + Integer.parseInt(f[9]));
                    if (box == null) box = wordBox; else box.union(wordBox);
                    confidence += Float.parseFloat(f[10]) / 100f;
                    text.append(text.length() == 0 ? "" : " ").append(f[11]);
                }
                String block = words.get(0)[2];
                blocks.computeIfAbsent(block, k -> new ArrayList<>()).add(new TextLine(text.toString(), box, confidence / words.size()));
                if (blockBoxes.containsKey(block)) blockBoxes.get(block).union(box); else blockBoxes.put(block, new Rect(box));
            }
            List<TextBlock> result = new ArrayList<>();
            StringBuilder all = new StringBuilder();
            for (Map.Entry<String, List<TextLine>> entry : blocks.entrySet()) {
                TextBlock block = new TextBlock(entry.getValue(), blockBoxes.get(entry.getKey()), "und");
                result.add(block);
                all.append(all.length() == 0 ? "" : "\n").append(block.text());
            }
            return new ScanResult(all.toString(), result);
        } finally {
            png.delete();
        }
    }
}
