/*
 * Holds a display title and a file path, both fixed at construction, which ImageListAdapter uses
 * to label each row and load its image.
 */
package photo.frame.photo.editor.diwaliphotoframe;

public class FileItem {
    private String title;
    private String path;

    public FileItem(String title,String path)
    {
        this.title=title;
        this.path=path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
