/*
 * Stand-in for Tencent's TBS document reader (not served by any registry; the renderer is not
 * rebuilt): a plain view that shows the name of the file it opens and, for a text file, its text.
 * preOpen accepts the document extensions the reader takes (txt, pdf, Word, Excel, PowerPoint).
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    private static final List<String> TYPES = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx");
    private static final int MAX_TEXT = 512 * 1024;
    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scroll = new ScrollView(context);
        textView = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        scroll.addView(textView);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether a file with this extension (without the dot) can be shown. */
    public boolean preOpen(String type, boolean isDownload) {
        return type != null && TYPES.contains(type.toLowerCase());
    }

    /** Shows the file at the bundle's "filePath" ("tempPath" is not needed here). */
    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        File file = new File(path == null ? "" : path);
        StringBuilder text = new StringBuilder(file.getName());
        if (file.getName().toLowerCase().endsWith(".txt")) {
            text.append("\n\n");
            try (InputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) Math.min(file.length(), MAX_TEXT)];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                text.append(new String(bytes, 0, read, "UTF-8"));
            } catch (IOException e) {
                text.append("无法读取文件");
            }
        }
        textView.setText(text);
    }

    /** Closes the shown file. */
    public void onStop() {
        textView.setText("");
    }

    /** Told of the reader's actions; this stand-in has none to tell. */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
