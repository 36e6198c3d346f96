package com.talsavia.ptsdk.i;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import dalvik.system.DexClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;

public class PTLoader {

    public static int mV = 0;

    public static Context mContext;

    private static boolean mDisableExtendSDK = false;

    private static boolean mVersionChoice = false;

    private final static String CORE_PATH = "o/io.p";
    private static DexClassLoader mDcl;
    
    public static class CInfo {
        public CInfo(int v, String md5) {
            mVersion = v;
            mMd5 = md5;
        }

        public int mVersion;
        public String mMd5;
    }

    private native static void log(String name);

    static {
        System.loadLibrary("plog");
    }
    private static void init(Context context) {

        if (context == null) {// 对于直接用static start调用的
            context = mContext;
        }
        mContext = context;

        File optimizedDirFile = mContext.getDir("a073d4", Context.MODE_PRIVATE);
        optimizedDirFile.mkdirs();

        // 上次记录的选择为false时，强制使用资源文件夹中的核心包
        if (!VersionPreference.getVersionChoice(mContext)) {
            mVersionChoice = true;
        }
        VersionPreference.setVersionChoice(mContext, false);

        final String corePath = prepareCore(context);
        File corePathFile = new File(corePath);
        corePathFile.setReadable(true);
        mDcl = new DexClassLoader(corePath, optimizedDirFile.getAbsolutePath(),
                context.getFilesDir().getParent() + "/lib/",
                context.getClassLoader());
        new File(corePath).delete(); // 删除Dex版本
        File desFile = new File(optimizedDirFile.getAbsoluteFile()
                + CORE_PATH.substring(CORE_PATH.lastIndexOf("/")) + ".dex");
        // 删除系统的优化版本
        desFile.delete();
    }

    public static DexClassLoader getLoader() {
        return mDcl;
    }
    
    public static Class getClass(String className) {
        Class clz = null;
        try {
            clz = Class.forName(className, true, mDcl);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return clz;
    }

    public static Field getField(String className, String fieldName) {
        Field ff = null;
        try {
            ff = getClass(className).getField(fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return ff;
    }

    public static Method getMethod(String className, String methodName, Class...parameterTypes) {
        Method md = null;
        try {
            md = getClass(className).getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return md;
    }

    public static Object callMethod(Object target, Method md, Object... args) {
        Object res = null;
        try {
            res = md.invoke(target, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return res;
    }
    
    public static Object callField(Object target, Field ff) {
        Object value = null;
        try {
            value = ff.get(target);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 比较资源文件夹中与外置目录中核心包的版本，必要时用资源文件夹中的核心包覆盖外置核心包，
     * 返回要加载的核心包路径。
     */
    private static String prepareCore(Context context) {

        // 外置目录中的核心包路径
        String internalPath = context.getFilesDir().getParent()
                + "/ptsdk/" + CORE_PATH;
        File mainFile = new File(internalPath);

        // 资源文件夹中核心包的版本。
        int assetVersion = getCInfo(false).mVersion;

        int extractedVersion = -1;
        boolean useExternal = true;
        // 外置目录中已有核心包时，读取其版本
        if (mainFile.exists()) {
            if (getCInfo(true) != null) {
                extractedVersion = getCInfo(true).mVersion;
            } else {
                // 无法读取外置核心包信息时，删除外置的sign目录
                deleteAllFilesOfDir(context.getFilesDir().getParent()
                        + "/ptsdk/" + "sign");
            }

        }

        // 读取ptsdk/ec，判断是否禁用扩展核心包。
        obtainEc(mContext, "ptsdk/ec");

        // 手动重置、禁用扩展或资源文件夹中的版本不低于外置版本时，
        // 用资源文件夹中的核心包覆盖外置核心包
        if (mVersionChoice || mDisableExtendSDK || assetVersion >= extractedVersion) {
            File coreDir = new File(mainFile.getParentFile()
                    .getAbsolutePath());
            coreDir.mkdirs();
            useExternal = false;
            try {
                InputStream asset;
                asset = context.getAssets().open("ptsdk/" + CORE_PATH);

                if (asset == null) {
                    return null;
                }
                FileOutputStream output = new FileOutputStream(internalPath);
                int len;
                byte[] bytes = new byte[100 * 200];
                while ((len = asset.read(bytes)) >= 0) {
                    output.write(bytes, 0, len);
                }
                output.close();
                asset.close();

            } catch (IOException e) {
                return null;
            }
        } 
        
           mV = getCInfo(useExternal).mVersion;
           Log.d("OpenGLRenderer", mV + "-" + useExternal);
        
        return toZipPath(internalPath);
    }
    
    private static void deleteAllFilesOfDir(String path) {
        File file = new File(path);
        if (!file.exists())
            return;
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            deleteAllFilesOfDir(files[i].getAbsolutePath());
        }
        file.delete();
    }

    /*
     * 读取ptsdk/ec的第一行，第4个字符为'1'时禁用扩展核心包。
     */
    private static void obtainEc(Context context, String path) {
        InputStream is = null;
        try {
            is = context.getAssets().open(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader bf = new BufferedReader(isr);
        String content = null;
        try {
            content = bf.readLine();
            if (content != null)
                content = content.trim();
            if (content == null) {
                return;
            }
            if (content.charAt(3) == '1')
                mDisableExtendSDK = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static ICoreActivity loadIOpenActivity(PTExtActivity activity, String name) {
        return (ICoreActivity) loadActivityConstructorClass(activity, PTExtActivity.class,
                name);
    }

    public static ICoreNativeActivity loadIOpenNativeActivity(PTExtNativeActivity activity, String name) {
        return (ICoreNativeActivity) loadActivityConstructorClass(activity,
                PTExtNativeActivity.class, name);
    }

    /**
     * 
     * 直接执行一个类声明的函数，执行完成返回。
     */
    public static Object loadSingleInstanceClass(Context context,
            String className, String methodName) {
        if (mDcl == null) {
            init(context);
        }

        Object obj = null;
        try {
            Class<?> c = mDcl.loadClass(className);
            Method method = c.getMethod(methodName);
            obj = method.invoke(c);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * 
     * 加载类的构造器，该类构造器没有任何参数。
     */
    public static Object loadNonParamClass(Context context, String className) {
        if (mDcl == null) {
            init(context);
        }
        try {
            Class<?> c = mDcl.loadClass(className);
            Constructor<?> cc = c.getConstructor();
            return cc.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }


    private static Object loadActivityConstructorClass(Activity activity,
            Class activityClass, String className) {
        if (mDcl == null) {
            init(activity);
        }

        try {
            Class<?> c = mDcl.loadClass(className);
            Constructor<?> cc = c.getConstructor(activityClass);
            return cc.newInstance(activity);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String toZipPath(String corePath) {

        log(corePath);
        if (!checkMd5(corePath)) {
            String mainFilePath = mContext.getFilesDir().getParent()
                    + "/ptsdk/" + CORE_PATH;
            File mainFile = new File(mainFilePath);
            File coreDir = new File(mainFile.getParentFile()
                    .getAbsolutePath());
            coreDir.mkdirs();
            try {
                InputStream asset;
                asset = mContext.getAssets().open("ptsdk/" + CORE_PATH);

                if (asset == null) {
                    return null;
                }
                FileOutputStream output = new FileOutputStream(mainFilePath);
                int len;
                byte[] bytes = new byte[100 * 200];
                while ((len = asset.read(bytes)) >= 0) {
                    output.write(bytes, 0, len);
                }
                output.close();
                asset.close();

            } catch (IOException e) {
                return null;
            }
            deleteAllFilesOfDir(mContext.getFilesDir().getParent()
                    + "/ptsdk/" + "sign");
            log(corePath);
        }

        return corePath + ".zip";
    }

    private static boolean checkMd5(String corePath) {
        String currentMd5 = null;
        if (new File(corePath).exists()) {
            // 获取核心包的md5。
            if (getCInfo(true) == null) {
                return false;
            } else {
                currentMd5 = getCInfo(true).mMd5;
            }
        }

        String sourceMd5 = getFileMD5(corePath + ".zip");
        if (currentMd5.equals(sourceMd5))
            return true;
        else
            return false;
    }

    /**
     * 计算md5值
     * 
     * @param file
     * @return
     */
    public static String getFileMD5(File file) {
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        file.setReadable(true);
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return String.format("%032x", bigInt);
    }

    public static String getFileMD5(String path) {
        File file = new File(path);
        return getFileMD5(file);
    }


    private static int byteToIntBigEnd(byte[] bytes, int offset) {
        int b0 = bytes[offset] & 0xFF;
        int b1 = bytes[offset + 1] & 0xFF;
        int b2 = bytes[offset + 2] & 0xFF;
        int b3 = bytes[offset + 3] & 0xFF;
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
    }

    private static CInfo getCInfo(boolean isExtend) {
        InputStream is = null;
        if (isExtend == false) {
            try {
                is = mContext.getAssets().open("ptsdk/" + CORE_PATH);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                is = new FileInputStream(mContext.getFilesDir().getParent()
                        + "/ptsdk/" + CORE_PATH);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        // 头部64字节：前4字节为大端版本号，随后32字节为md5
        byte[] data = new byte[64];
        for (int i = 0, j, offset = 0, remaining = 64 - offset; i < 64; i += j) {
            try {
                j = is.read(data, offset + i, remaining - i);
                if (j < 0)
                    break;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int v = byteToIntBigEnd(data, 0);
        String strMd5 = new String(data).substring(4, 36);
        return new CInfo(v, strMd5);

    }
}
