// Stand-in for androidx.core FileProvider's path check under its minified name m1.f
// (a = belongsToRoot: the path is the root or lies below it).
package m1;

public final class f {
    private f() {}

    public static boolean a(String filePath, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return filePath.equals(root) || filePath.startsWith(root + "/");
    }
}
