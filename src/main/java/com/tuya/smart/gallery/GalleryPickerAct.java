package com.tuya.smart.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery picker: lists the device's videos (isShowVideo) and pictures (isShowImage); a tap
 * answers RESULT_OK with videoListJson, a list holding the picked file as {"videoUri": path}.
 * isSkipCutter asks to return the file as it is; this screen has no cutter, so it always does.
 */
public class GalleryPickerAct extends Activity {
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_picker_act);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("isShowVideo", false)) {
            addPaths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        if (intent.getBooleanExtra("isShowImage", true)) {
            addPaths(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        ListView list = findViewById(R.id.gallery_picker_list);
        list.setEmptyView(findViewById(R.id.gallery_picker_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject item = new JSONObject();
            item.put("videoUri", paths.get(position));
            JSONArray array = new JSONArray();
            array.add(item);
            setResult(RESULT_OK, new Intent().putExtra("videoListJson", array.toJSONString()));
            finish();
        });
    }

    private void addPaths(android.net.Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (RuntimeException e) {
            // No media store to read: the list stays as it is.
        }
    }
}
