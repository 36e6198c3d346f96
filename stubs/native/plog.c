/*
 * Stand-in for the PTSDK's native libplog (the maker's library cannot be had).
 * PTLoader.log(path) unpacks the core package: the payload after the 64-byte header
 * of `path` is written to `path + ".zip"`.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define HEADER_SIZE 64

JNIEXPORT void JNICALL Java_com_talsavia_ptsdk_i_PTLoader_log(JNIEnv *env, jclass clazz, jstring name)
{
    const char *path = (*env)->GetStringUTFChars(env, name, NULL);
    char *zipPath = malloc(strlen(path) + 5);
    strcpy(zipPath, path);
    strcat(zipPath, ".zip");
    FILE *in = fopen(path, "rb");
    FILE *out = in == NULL ? NULL : fopen(zipPath, "wb");
    if (out != NULL && fseek(in, HEADER_SIZE, SEEK_SET) == 0) {
        char buffer[8192];
        size_t len;
        while ((len = fread(buffer, 1, sizeof buffer, in)) > 0)
            fwrite(buffer, 1, len, out);
    }
    if (out != NULL)
        fclose(out);
    if (in != NULL)
        fclose(in);
    free(zipPath);
    (*env)->ReleaseStringUTFChars(env, name, path);
}
