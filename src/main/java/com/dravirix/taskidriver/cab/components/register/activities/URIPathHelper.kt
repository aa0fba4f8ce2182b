/*
 * Maps a content, file or document Uri to a filesystem path. A document Uri is parsed from its
 * document id, then either built into a path or looked up through getDataColumn. getDataColumn
 * reads the DATA column of the first matching row.
 */
package com.dravirix.taskidriver.cab.components.register.activities

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Turns a picked image Uri into a file path the upload screens can open as a File. Returns null
 * when the provider gives no path.
 */
class URIPathHelper {

    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // For example, "image:42" gives ["image", "42"]: the type or volume comes first, then
            // the path or row id.
            val split = DocumentsContract.getDocumentId(uri).split(":")
            // Authorities not listed here fall through to the null at the end, as do
            // external-storage ids whose first part is not primary. For a downloads id such as
            // "57", row 57 is appended to the public_downloads Uri, and a non-numeric last part
            // returns null.
            when (uri.authority) {
                // "primary:DCIM/a.jpg" lies under the primary external storage.
                "com.android.externalstorage.documents" ->
                    if ("primary".equals(split[0], ignoreCase = true))
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                // "image:42" is row 42 of the matching media table.
                "com.android.providers.media.documents" -> {
                    val contentUri = when (split[0]) {
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
                "com.android.providers.downloads.documents" ->
                    return getDataColumn(
                        context,
                        ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            split.last().toLongOrNull() ?: return null
                        ), null, null
                    )
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    private fun getDataColumn(
        context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        // A null cursor and an empty result both lead to the null below. use closes the cursor on
        // every path, including the early return.
        context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first row is read, and a provider without the DATA column makes
                    // getColumnIndexOrThrow throw.
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            }
        return null
    }
}
