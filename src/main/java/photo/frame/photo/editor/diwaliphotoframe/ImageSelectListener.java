/*
 * Callback that receives the drawable resource id of a tapped grid image.
 */
package photo.frame.photo.editor.diwaliphotoframe;

public interface ImageSelectListener {

	void onImageSelected(int resourceId);

}
