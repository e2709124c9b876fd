/*
 * Runs the photo-frame editor screen: a frame image fills the background, and a sticker canvas on
 * top collects stickers. The user's photo arrives from the gallery (request 1) or the camera
 * (request 2); both routes go through tempFile and decodeSampledBitmap into the static
 * FrameApp.sharedBitmap. The shape dialog then opens, where the photo sits inside a maskable frame
 * with a filter strip and a row of shape buttons, and choosing a filter stores selectedEffect and
 * starts LoadImageTask. The dialogs are rebuilt on every open and keep their views in fields that
 * the listener classes, each built with this activity, read later. onCreate must run first because
 * it sets contentResolver, tempFile and the screen sizes that the later steps use.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lib.filters.FilterView16;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Act_Photo_Frame extends Activity implements com.lib.filters.OnItemLockedListener, ImageSelectListener
{

    /**
     * Pixel size of the display, read from DisplayMetrics in onCreate; showShapeDialog uses it to
     * size the dialog root and to derive the side of the square photo area.
     */
    int screenWidth;
    int screenHeight;
    private ImageView helpButton;
    private ImageView backButton;
    private ImageView doneButton;
    private ImageView stickersButton;
    private ImageView textButton;
    private ImageView takePicButton;
    /**
     * After onCreate clears it, this layout's only child is canvasView, the sticker canvas.
     */
    private RelativeLayout relativeFrame;
    ImageView maskImage;
    HorizontalScrollView shapeScroll;
    MaskableFrameLayout maskableFrame;

    private RelativeLayout shapeDialogLayout;
    private RelativeLayout relative1Layout;
    RelativeLayout relative2Layout;
    RelativeLayout mainNewLayout;
    private ImageView shapeCircleImage;
    private ImageView filterIcon;
    private ImageView shapeIcon;
    private ImageView shapeStarImage;
    private ImageView shapeRect9Image;
    private ImageView shapeRect1Image;
    private ImageView shapeRect2Image;
    private ImageView shapeRect17Image;
    private ImageView shapeRect3Image;
    private ImageView shapeRect8Image;
    private ImageView shapeRect10Image;
    private ImageView shapeRect11Image;
    private ImageView shapeRect12Image;
    private ImageView shapeRect13Image;
    private ImageView shapeRect14Image;
    private ImageView shapeRect4Image;
    private ImageView shapeRect5Image;
    private ImageView shapeRect6Image;
    private ImageView shapeRect7Image;
    private ImageView shapeRect15Image;
    private ImageView shapeRect16Image;
    private ImageView shapeRect18Image;
    private ImageView shapeRect19Image;
    private ImageView shapeRect20Image;
    private ImageView shapeRect21Image;
    private ImageView shapeRect22Image;
    private ImageView shapeRect23Image;
    private ImageView shapeRect24Image;
    private ImageView shapeRect25Image;
    private ImageView shapeRect26Image;
    private ImageView shapeRect27Image;
    private ImageView shapeRect28Image;
    private ImageView shapeRect29Image;
    private ImageView shapeRect30Image;
    private ImageView shapeRect31Image;
    private ImageView shapeRect32Image;
    private ImageView shapeRect33Image;
    private ImageView shapeRect34Image;
    private ImageView shapeRect35Image;
    private ImageView shapeRect36Image;
    private ImageView shapeRect37Image;
    private ImageView shapeRect38Image;
    private ImageView shapeRect39Image;
    private ImageView shapeRect40Image;
    private ImageView shapeRect41Image;
    private ImageView shapeRect42Image;
    private ImageView shapeRect43Image;
    private ImageView shapeRect44Image;
    private ImageView shapeRect45Image;
    private ImageView shapeRect46Image;
    private ImageView shapeRect47Image;
    private ImageView shapeRect48Image;
    private ImageView shapeRect49Image;
    private ImageView shapeRect50Image;
    private ImageView shapeRect51Image;
    private ImageView shapeRect52Image;
    private ImageView shapeRect53Image;
    private ImageView shapeRect54Image;
    private ImageView shapeRect55Image;
    private ImageView shapeRect56Image;
    private ImageView shapeRect57Image;
    private ImageView shapeDoneImage;
    private ImageView shapeCloseImage;
    Bitmap tempBitmap;
    /**
     * Starts true and is set to false the first time onImageSelected adds a sticker; nothing else
     * in this class changes it.
     */
    private Boolean firstTime = true;
    /**
     * Built in onCreate after the canvas touch listener is installed; that listener reads the
     * field only when a touch arrives, so the field is already set by then.
     */
    GestureDetector gestureDetector;

    /**
     * Display size from getScreenSize, passed to filterView.setupFilters to lay out the filter
     * previews.
     */
    Point screenSize;
    ImageResAdapter shaderAdapter;
    private GridView stickerGrid;
    ImageGridAdapter stickerAdapter;
    PanelState stickerCategory;
    /**
     * A 100x100 centre-cropped copy of FrameApp.sharedBitmap that feeds the small filter previews,
     * so the filters do not have to process the full photo.
     */
    private Bitmap thumbnailBitmap;
    /**
     * imageFilterSource is given the full shared bitmap, and imageFilterOutput is reset and given
     * the thumbnail in loadFilterImage.
     */
    com.lib.filters.ImageFilter imageFilterSource, imageFilterOutput;
    private Dialog stickerDialog;
    private ImageView sticker1Image;
    private ImageView sticker2Image;
    private ImageView sticker3Image;
    private ImageView sticker5Image;
    Boolean isReady = true;
    LoadingDialog loadingDialog;
    Bitmap tempPreviewBitmap;
    Dialog shapeDialog;
    private AdView adView;
    private ImageView imageViewMain;
    com.lib.sticker.StickerView canvasView;


    /**
     * Decodes a drawable resource, returning null if decoding throws or yields nothing; callers
     * must handle null.
     */
    private Bitmap loadResourceBitmap(final int resourceId, final boolean scaleToDensity) {

        Bitmap bitmap = null;

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();

            options.inDither = true;
            // RGB_565 stores 16 bits per pixel with no alpha channel, half the memory of
            // ARGB_8888; dithering smooths the colour banding this causes.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            // With scaleToDensity true, the bitmap is scaled to the screen density. Otherwise it keeps
            // the pixel size of the resource file.
            if (scaleToDensity) {
                options.inScaled = true;
            } else {
                options.inScaled = false;
            }

            bitmap = BitmapFactory.decodeResource(getResources(), resourceId, options);

        } catch (final Exception e) {

        }

        // Stays null when an exception was caught above, because the catch block does nothing.
        return bitmap;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. An unmeasured view is measured with UNSPECIFIED
     * specs so it takes its wrap-content size, then laid out at the origin. A view that has
     * already been measured is drawn at its current width and height after a re-layout at its own
     * bounds. If either size is zero, Bitmap.createBitmap throws IllegalArgumentException.
     */
    public static Bitmap captureViewBitmap(final View view) {
        Bitmap bitmap;


        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }


        return bitmap;
    }

    private Uri fileToUri(String filePath) {
        return Uri.fromFile(new File(filePath));
    }

    /**
     * Assigned in onCreate; decodeSampledBitmap depends on it, so decoding cannot run before
     * onCreate.
     */
    private ContentResolver contentResolver;

    /**
     * Scratch file shared by both photo sources: the gallery result is copied into it, and the
     * camera writes into it through EXTRA_OUTPUT. onCreate places it on external storage when that
     * is mounted, otherwise in the app's files directory.
     */
    private File tempFile;
    final int maxImageSize = 1024; // in px

    /**
     * Decodes in two passes. The first reads only the image bounds, the sample size is computed
     * from them, and the second pass decodes at that size. It returns null on
     * FileNotFoundException or IOException, or when BitmapFactory cannot decode the data; both
     * callers in onActivityResult check for null and show a toast.
     */
    private Bitmap decodeSampledBitmap(String filePath) {
        Uri selectedImage = fileToUri(filePath);

        try {
            InputStream in;
            in = contentResolver.openInputStream(selectedImage);
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(in, null, boundsOptions);
            // The bounds pass has consumed the stream, so it is closed here and a new stream is
            // opened for the real decode.
            in.close();
            // Power-of-two sample size that brings the larger side close to maxImageSize
            int sampleSize = 1;
            int maxSize = Math.max(boundsOptions.outHeight, boundsOptions.outWidth);
            if (maxSize > maxImageSize) {
                // Worked examples: a 4000 px side gives 1024/4000 = 0.256, and log(0.256)/log(0.5)
                // ≈ 1.97 rounds to 2, so the sample size is 4 and the side becomes 1000. A 1400 px
                // side gives ≈ 0.45, which rounds to 0, so the sample size is 1 and the side stays
                // at 1400. The result can therefore land somewhat above maxImageSize.
                sampleSize = (int) Math.pow(2d, (int) Math.round(Math.log(maxImageSize / (double) maxSize) / Math.log(0.5d)));
            }

            in = contentResolver.openInputStream(selectedImage);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;

            Bitmap b = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return b;
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It closes neither stream; the caller owns
     * both, as the try-with-resources in onActivityResult shows.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Builds a new full-screen sticker dialog on every call and replaces the stickerDialog field.
     * The grid adapter gets this activity as its ImageSelectListener, so picking an item calls
     * onImageSelected. That method dismisses stickerDialog, which is non-null by then because it
     * is assigned here before the grid can report a selection.
     */
    final void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker_main);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        stickerAdapter = new ImageGridAdapter(this, R.layout.item_10, PanelState.defaultState, this);
        stickerGrid.setAdapter(stickerAdapter);
        sticker1Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker1);
        sticker2Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker2);
        sticker3Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker3);
        sticker5Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker5);
        sticker1Image.setOnClickListener(new Sticker1ClickListener(this));
        sticker2Image.setOnClickListener(new ApplyModeOneListener(this));
        sticker3Image.setOnClickListener(new ApplyModeTwoListener(this));
        // This icon dismisses the dialog through DismissDialogListener; the other three icons get
        // listeners built with this activity.
        sticker5Image.setOnClickListener(new DismissDialogListener(this, stickerDialog));
        stickerDialog.show();
    }

    /**
     * Request code 1 is handled by case 1 in onActivityResult, which copies the picked content
     * into tempFile.
     */
    final void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * The camera app writes the full image straight into tempFile, so case 2 in onActivityResult
     * decodes that file and does not read the result intent's data.
     */
    final void takePictureFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, 2);
    }

    /**
     * Prepares the filter strip. It loads the full shared bitmap into the source filter, resets
     * the output filter and feeds it a 100x100 thumbnail, then hands the effect names, a resource
     * bitmap and FilterData.effects to filterView. filterView is assigned only in showShapeDialog,
     * so the call needs that dialog to have been built; any exception, including a null
     * filterView, is caught and ignored.
     */
    final void loadFilterImage() {
        try {
            imageFilterSource.setBitmap(FrameApp.sharedBitmap);

            imageFilterOutput.reset();

            final ArrayList<String> filterNamesList = new ArrayList<String>();
            // Copies every entry of FilterData.effectNames in order, so list position i names
            // FilterData.effects[i]; onItemLocked relies on the same index.
            for (int counter = 0; counter < FilterData.effectNames.length; counter++) {
                filterNamesList.add(FilterData.effectNames[counter]);
            }

            // extractThumbnail scales the photo and crops the centre to exactly 100x100, whatever
            // the source's aspect ratio.
            thumbnailBitmap = ThumbnailUtils.extractThumbnail(FrameApp.sharedBitmap, 100, 100);
            imageFilterOutput.setBitmap(thumbnailBitmap);

            Bitmap defaultBitmap = loadResourceBitmap(R.drawable.ic_transparent, false);

            filterView.setupFilters(getApplicationContext(), imageFilterOutput, thumbnailBitmap, defaultBitmap, filterNamesList, screenSize, FilterData.effects);
        } catch (Exception e) {
        }
    }

    /**
     * Creates a new LoadImageTask each time, because an AsyncTask instance can be executed only
     * once.
     */
    private void runAsyncLoad() {
        new LoadImageTask(this).execute();
    }

    /**
     * Returns the display size in pixels. Display.getSize is used where it exists; on platforms
     * without it, the NoSuchMethodError path falls back to the older getWidth and getHeight.
     */
    @SuppressLint("NewApi")
    private Point getScreenSize() {
        final Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        final Point point = new Point();


        try {
            defaultDisplay.getSize(point);
        } catch (final NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }


        return point;
    }

    /**
     * Set from the shape dialog's layout in showShapeDialog and used by loadFilterImage.
     */
    FilterView16 filterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView; the platform throws if a
        // window feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        screenSize = getScreenSize();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_photo);
        // screenWidth and screenHeight come from DisplayMetrics, while screenSize comes from
        // getScreenSize; each is used by different parts of the class.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        contentResolver = this.getContentResolver();
        imageFilterSource = new com.lib.filters.ImageFilter();
        imageFilterOutput = new com.lib.filters.ImageFilter();
        String status = Environment.getExternalStorageState();
        // tempFile goes on external storage only when its state is MEDIA_MOUNTED; otherwise it
        // falls back to private internal storage.
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            tempFile = new File(
                    Environment.getExternalStorageDirectory(), "temp_photo.jpg");        //directory=SDCard
        } else {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");        //directory=internal storage inside project
        }
        relativeFrame = (RelativeLayout) findViewById(R.id.relativeFrame);
        imageViewMain = (ImageView) findViewById(R.id.imageViewMain);
        // FrameApp.selectedFrame must already hold a valid index into FrameApp.bigImageIds when
        // this activity starts, or this line throws.
        imageViewMain.setBackgroundResource(FrameApp.bigImageIds[FrameApp.selectedFrame]);
        takePicButton = (ImageView) findViewById(R.id.imgTakePic);
        textButton = (ImageView) findViewById(R.id.imgText);
        stickersButton = (ImageView) findViewById(R.id.imgStickers);
        doneButton = (ImageView) findViewById(R.id.imgDone);
        helpButton = (ImageView) findViewById(R.id.imgHelp);
        backButton = (ImageView) findViewById(R.id.imgBack);
        canvasView = new com.lib.sticker.StickerView(this, null);
        // Removes any children inflated from the layout so the new sticker canvas is the
        // container's only child.
        relativeFrame.removeAllViews();
        relativeFrame.addView(canvasView);
        // All touches on the canvas are routed to gestureDetector, and its result decides whether
        // the event counts as consumed.
        canvasView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // This GestureDetector constructor binds to the current thread's Looper, here the main
        // thread.
        gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));
        takePicButton.setOnClickListener(new TakePicClickListener(this));
        textButton.setOnClickListener(new TextDialogListener(this));
        stickersButton.setOnClickListener(new StickerDialogListener(this));
        doneButton.setOnClickListener(new SaveLayoutListener(this));
        helpButton.setOnClickListener(new HelpDialogListener(this));
        backButton.setOnClickListener(new BackToSelectFrameListener(this));
    }

    /**
     * File names passed to TextFontAdapter; the font list shows them in this order, so list
     * positions match indices into this array.
     */
    String[] fontFiles = {"font_1.ttf", "font_27.TTF", "font_2.ttf", "font_28.ttf", "font_3.ttf", "font_29.TTF", "font_4.ttf", "font_30.otf", "font_5.ttf", "font_6.ttf",
            "font_7.otf", "font_8.otf", "font_9.otf", "font_10.ttf", "font_11.TTF", "font_12.TTF", "font_13.TTF", "font_14.TTF", "font_15.ttf", "font_16.ttf", "font_17.ttf",
            "font_18.ttf", "font_19.ttf", "font_20.ttf", "font_21.ttf", "font_22.TTF", "font_23.ttf",
            "font_24.ttf", "font_25.otf", "font_26.TTF"};

    /**
     * Eight opaque colours parsed from hex strings when the activity is constructed.
     */
    int[] textColors = {Color.parseColor("#f44236"), Color.parseColor("#e91d62"), Color.parseColor("#9b27b0"),
            Color.parseColor("#3e50b4"), Color.parseColor("#2095f2"), Color.parseColor("#019587"), Color.parseColor("#4baf4f"), Color.parseColor("#fdc006")};

    Button fontsButton;
    LinearLayout textLayout;
    Button shadersButton;
    Button textureButton;
    Button candyButton;
    GridView textGrid;
    EditText textInput;
    ImageView textCloseButton;
    TextView previewText;
    GridView shaderGrid;
    ListView fontList;
    InputMethodManager inputManager;
    RelativeLayout textRelativeLayout;
    Button metalButton;
    Button textStyleButton;
    ImageView colorImage;
    ImageView shadowImage;
    ImageView removeShadowImage;
    /**
     * Resource ids shown as colour swatches in textGrid by setupTextColors; the grid's positions
     * follow this order.
     */
    int colorDrawables[] = {R.drawable.text_color_1, R.drawable.text_color_2, R.drawable.text_color_3, R.drawable.text_color_4, R.drawable.text_color_5,
            R.drawable.text_color_6, R.drawable.text_color_7, R.drawable.text_color_8, R.drawable.text_dialog_color};
    /**
     * Initial values for the selection state that the text-dialog listeners work with: index 0 and
     * yellow.
     */
    int selectedIndex = 0;
    int selectedColor = Color.YELLOW;

    /**
     * Builds a new full-screen help dialog on each call; its imgCancel view dismisses it, and a
     * back press cancels it because it is cancelable.
     */
    protected void showHelpDialog() {
        final Dialog helpDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        helpDialog.setContentView(R.layout.item_6);
        helpDialog.setCancelable(true);
        helpDialog.findViewById(R.id.imgCancel).setOnClickListener(new DismissDialogListener(this, helpDialog));

        helpDialog.show();
    }

    @Override
    public void onItemLocked(final int position) {
        selectedEffect = FilterData.effects[position];
        runAsyncLoad();
    }

    FilterEffect selectedEffect;

    /**
     * Builds a new text dialog on every call and stores its views in fields, overwriting those
     * from any earlier dialog. The listener classes receive this activity rather than the views,
     * so they work on whichever dialog these fields point to. Closing goes through
     * SaveTextClickListener, which is handed the dialog.
     */
    protected void showTextDialog() {
        final Dialog textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.dialog_text);
        textDialog.setCancelable(true);
        inputManager = (InputMethodManager) getBaseContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        textInput = (EditText) textDialog.findViewById(R.id.mainEditText);
        previewText = (TextView) textDialog.findViewById(R.id.txtYourText);
        // A radius of 0.01 gives an almost hard-edged red shadow offset 3 px left and 3 px down
        // behind the preview text.
        previewText.setShadowLayer(0.01f, -3, 3,  Color.RED); 
        fontList = (ListView) textDialog.findViewById(R.id.listViewText);
        textLayout = (LinearLayout) textDialog.findViewById(R.id.linearText5);
        textGrid = (GridView) textDialog.findViewById(R.id.gvText);
        fontsButton = (Button) textDialog.findViewById(R.id.btnFonts);
        shadersButton = (Button) textDialog.findViewById(R.id.btnShaders);
        textureButton = (Button) textDialog.findViewById(R.id.btnTexture);
        candyButton = (Button) textDialog.findViewById(R.id.buttonCandy);
        metalButton = (Button) textDialog.findViewById(R.id.buttonMetal);
        textStyleButton = (Button) textDialog.findViewById(R.id.buttonText);
        textCloseButton = (ImageView) textDialog.findViewById(R.id.imgClose);
        textRelativeLayout = (RelativeLayout) textDialog.findViewById(R.id.relativeText1);
        colorImage = (ImageView) textDialog.findViewById(R.id.imgColor);
        shadowImage = (ImageView) textDialog.findViewById(R.id.imgShadow);
        removeShadowImage = (ImageView) textDialog.findViewById(R.id.imgRemoveShadow);
        shadowImage.setOnClickListener(new ColorPickerOpenListener(this));
        removeShadowImage.setOnClickListener(new ClearShadowListener(this));
        colorImage.setOnClickListener(new ColorPickerClickListener(this));
        shaderGrid = (GridView) textDialog.findViewById(R.id.gvShaders);
        textInput.addTextChangedListener(new TextSizeWatcher(this));
        textInput.setOnFocusChangeListener(new FocusKeyboardListener(this));
        fontList.setAdapter(new TextFontAdapter(this, fontFiles));
        fontList.setOnItemClickListener(new FontSelectListener(this));
        // setupTextColors uses textGrid, so it has to run after textGrid is looked up above.
        setupTextColors();
        fontsButton.setOnClickListener(new ShowTextPanelListener(this));
        shadersButton.setOnClickListener(new ShowSecondPanelListener(this));
        textureButton.setOnClickListener(new ShowThirdPanelListener(this));
        // The shader grid starts with FrameApp.candyTextIds; the three category buttons below get
        // listeners built with this activity.
        shaderAdapter = new ImageResAdapter(getApplicationContext(),
                FrameApp.candyTextIds);
        shaderGrid.setAdapter(shaderAdapter);
        candyButton.setOnClickListener(new ResetFrameCategoryListener(this));
        metalButton.setOnClickListener(new FrameCategoryOneListener(this));
        textStyleButton.setOnClickListener(new FrameCategoryTwoListener(this));
        shaderGrid.setOnItemClickListener(new FrameItemClickListener(this));
        textCloseButton.setOnClickListener(new SaveTextClickListener(this,textDialog));
        textDialog.show();
    }

    /**
     * Decodes the drawable resource directly and adds it to the canvas as a sticker.
     */
    @Override
    public void onImageSelected(int resourceId) {
        BitmapDrawable drawable = new BitmapDrawable(
                getResources(),
                BitmapFactory.decodeResource(getResources(), resourceId));
        // The resource is decoded at its default density-scaled size with no sampling and handed
        // to the sticker canvas as a BitmapDrawable.
        canvasView.addSticker(getApplicationContext(), drawable);
        // stickerDialog must be non-null here; it is set by showStickerDialog, whose grid is what
        // calls this method.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        if (firstTime) {

            firstTime = false;
        }
    }

    /**
     * Fills textGrid with the colour swatches and attaches TextColorItemListener, which receives
     * this activity; textGrid must already be assigned.
     */
    protected void setupTextColors() {
        ImageBitmapAdapter imageBitmapAdapter = new ImageBitmapAdapter(getApplicationContext(),
                colorDrawables);
        textGrid.setAdapter(imageBitmapAdapter);
        textGrid.setOnItemClickListener(new TextColorItemListener(this));
    }

    /**
     * Builds the photo-shaping dialog, which cannot be cancelled by a back press or an outside
     * tap, so the close and done icons are the ways out. It shows FrameApp.sharedBitmap, so
     * callers must set that first; onActivityResult calls this only after checking it is non-null.
     * It also assigns filterView, which loadFilterImage needs.
     */
    public void showShapeDialog() {
        shapeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        shapeDialog.setCancelable(false);
        shapeDialog.setCanceledOnTouchOutside(false);
        shapeDialog.setContentView(R.layout.dialog_shape);
        try {
            // Mobile Ads
            // The banner is loaded only when a network is available. Otherwise it is hidden. Any
            // exception from the ad setup is swallowed so the dialog still opens.
            if (FrameApp.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) shapeDialog.findViewById(R.id.bannerAds);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) shapeDialog.findViewById(R.id.bannerAds);
                adView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

        shapeDialogLayout = (RelativeLayout) shapeDialog.findViewById(R.id.relativeShapeDialog);
        // The dialog root is forced to the full display size in pixels.
        shapeDialogLayout.getLayoutParams().width = screenWidth;
        shapeDialogLayout.getLayoutParams().height = screenHeight;
        maskImage = (ImageView) shapeDialog.findViewById(R.id.imgMask);
        relative1Layout = (RelativeLayout) shapeDialog.findViewById(R.id.relative1);
        relative2Layout = (RelativeLayout) shapeDialog.findViewById(R.id.relative2);
        mainNewLayout = (RelativeLayout) shapeDialog.findViewById(R.id.rel_mainnew);
        relative2Layout.setBackgroundResource(R.drawable.a_masking_circle1);
        maskableFrame = (MaskableFrameLayout) shapeDialog.findViewById(R.id.maskView1);
        filterView = (FilterView16) shapeDialog.findViewById(R.id.filterView);
        filterView.setOnItemLockedListener(this);
        // The three photo layers are squares whose side is screenHeight / 1.5; for example, a 1920
        // px tall screen gives 1280 x 1280 px.
        relative1Layout.getLayoutParams().width = (int) (screenHeight / 1.5);
        relative1Layout.getLayoutParams().height = (int) (screenHeight / 1.5);
        relative2Layout.getLayoutParams().width = (int) (screenHeight / 1.5);
        relative2Layout.getLayoutParams().height = (int) (screenHeight / 1.5);
        mainNewLayout.getLayoutParams().width = (int) (screenHeight / 1.5);
        mainNewLayout.getLayoutParams().height = (int) (screenHeight / 1.5);
        // setMask is given null before the default circle drawable, and relative2Layout's
        // background above is also set to a circle; the shape buttons below get listeners that
        // take this activity.
        maskableFrame.setMask(null);
        maskableFrame.setMask(R.drawable.a_masking_circle2);
        // Touch gestures on the photo are handled by the collage library's MultiTouchListener, so
        // the user can reposition the photo inside the mask.
        maskImage.setOnTouchListener(new com.thuytrinh.android.collageviews.MultiTouchListener());
        maskImage.setImageBitmap(FrameApp.sharedBitmap);
        shapeScroll = (HorizontalScrollView) shapeDialog.findViewById(R.id.hscShape);
        shapeCircleImage = (ImageView) shapeDialog.findViewById(R.id.imgShapeCirlce);
        filterIcon = (ImageView) shapeDialog.findViewById(R.id.imgFilter);
        shapeIcon = (ImageView) shapeDialog.findViewById(R.id.imgShape);
        shapeStarImage = (ImageView) shapeDialog.findViewById(R.id.imgShapeStar);
        shapeRect9Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect9);
        shapeRect1Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect1);
        shapeRect2Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect2);
        shapeRect17Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect17);
        shapeRect3Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect3);
        shapeRect8Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect8);
        shapeRect10Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect10);
        shapeRect11Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect11);
        shapeRect12Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect12);
        shapeRect13Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect13);
        shapeRect14Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect14);
        shapeRect4Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect4);
        shapeRect5Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect5);
        shapeRect6Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect6);
        shapeRect7Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect7);
        shapeRect15Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect15);
        shapeRect16Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect16);
        shapeRect18Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect18);
        shapeRect19Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect19);
        shapeRect20Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect20);
        shapeRect21Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect21);
        shapeRect22Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect22);
        shapeRect23Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect23);
        shapeRect24Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect24);
        shapeRect25Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect25);
        shapeRect26Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect26);
        shapeRect27Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect27);
        shapeRect28Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect28);
        shapeRect29Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect29);
        shapeRect30Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect30);
        shapeRect31Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect31);
        shapeRect32Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect32);
        shapeRect33Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect33);
        shapeRect34Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect34);
        shapeRect35Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect35);
        shapeRect36Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect36);
        shapeRect37Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect37);
        shapeRect38Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect38);
        shapeRect39Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect39);
        shapeRect40Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect40);
        shapeRect41Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect41);
        shapeRect42Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect42);
        shapeRect43Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect43);
        shapeRect44Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect44);
        shapeRect45Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect45);
        shapeRect46Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect46);
        shapeRect47Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect47);
        shapeRect48Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect48);
        shapeRect49Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect49);
        shapeRect50Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect50);
        shapeRect51Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect51);
        shapeRect52Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect52);
        shapeRect53Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect53);
        shapeRect54Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect54);
        shapeRect55Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect55);
        shapeRect56Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect56);
        shapeRect57Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect57);
        shapeDoneImage = (ImageView) shapeDialog.findViewById(R.id.imgDone);
        shapeCloseImage = (ImageView) shapeDialog.findViewById(R.id.imgClose);
        // Each listener receives this activity rather than the view. The listener class names do
        // not follow the view numbers (for example, shapeRect38Image uses
        // MaskShape53ClickListener), so any change must keep these pairs exactly as written.
        filterIcon.setOnClickListener(new FilterClickListener(this));
        shapeIcon.setOnClickListener(new ShapeClickListener(this));
        shapeCircleImage.setOnClickListener(new ShapeCircleClickListener(this));
        shapeStarImage.setOnClickListener(new ShapeStarClickListener(this));
        shapeRect9Image.setOnClickListener(new ShapeRect9ClickListener(this));
        shapeRect1Image.setOnClickListener(new MaskShape1Button2Listener(this));
        shapeRect2Image.setOnClickListener(new MaskShape7Button2Listener(this));
        shapeRect17Image.setOnClickListener(new MaskShape3Button3Listener(this));
        shapeRect3Image.setOnClickListener(new MaskShape4Button4Listener(this));
        shapeRect8Image.setOnClickListener(new MaskShape5Button5Listener(this));
        shapeRect10Image.setOnClickListener(new MaskShape6Button6Listener(this));
        shapeRect11Image.setOnClickListener(new MaskShape6Button7Listener(this));
        shapeRect12Image.setOnClickListener(new MaskShape6Button8Listener(this));
        shapeRect13Image.setOnClickListener(new MaskShape6Button9Listener(this));
        shapeRect14Image.setOnClickListener(new MaskShape6Button10Listener(this));
        shapeRect4Image.setOnClickListener(new MaskShape8Button11Listener(this));
        shapeRect5Image.setOnClickListener(new MaskShape9Button12Listener(this));
        shapeRect6Image.setOnClickListener(new MaskShape10Button13Listener(this));
        shapeRect7Image.setOnClickListener(new MaskShape11Button14Listener(this));
        shapeRect15Image.setOnClickListener(new MaskShape12Button15Listener(this));
        shapeRect16Image.setOnClickListener(new MaskShape13Button16Listener(this));
        shapeRect18Image.setOnClickListener(new MaskShape14Button17Listener(this));
        shapeRect19Image.setOnClickListener(new MaskShape15Button18Listener(this));
        shapeRect20Image.setOnClickListener(new MaskShape16Button19Listener(this));
        shapeRect21Image.setOnClickListener(new MaskShape17Button20Listener(this));
        shapeRect22Image.setOnClickListener(new MaskShape18Button21Listener(this));
        shapeRect23Image.setOnClickListener(new MaskShape19Button22Listener(this));
        shapeRect24Image.setOnClickListener(new MaskShape20Button23Listener(this));
        shapeRect25Image.setOnClickListener(new MaskShape21Button24Listener(this));
        shapeRect26Image.setOnClickListener(new MaskShape22Button25Listener(this));
        shapeRect27Image.setOnClickListener(new MaskShape23Button26Listener(this));
        shapeRect28Image.setOnClickListener(new MaskShape24Button27Listener(this));
        shapeRect29Image.setOnClickListener(new MaskShape25Button28Listener(this));
        shapeRect30Image.setOnClickListener(new MaskShape26Button29Listener(this));
        shapeRect31Image.setOnClickListener(new MaskShape27Button30Listener(this));
        shapeRect32Image.setOnClickListener(new MaskShape28Button31Listener(this));
        shapeRect33Image.setOnClickListener(new MaskShape29Button32Listener(this));
        shapeRect34Image.setOnClickListener(new MaskShape30Button33Listener(this));
        shapeRect35Image.setOnClickListener(new MaskShape31Button34Listener(this));
        shapeRect36Image.setOnClickListener(new MaskShape32Button35Listener(this));
        shapeRect37Image.setOnClickListener(new MaskShape33Button36Listener(this));
        shapeRect38Image.setOnClickListener(new MaskShape53ClickListener(this));
        shapeRect39Image.setOnClickListener(new MaskShape34Button37Listener(this));
        shapeRect40Image.setOnClickListener(new MaskShape35Button38Listener(this));
        shapeRect41Image.setOnClickListener(new MaskShape36Button39Listener(this));
        shapeRect42Image.setOnClickListener(new MaskShape37Button40Listener(this));
        shapeRect43Image.setOnClickListener(new MaskShape38Button41Listener(this));
        shapeRect44Image.setOnClickListener(new MaskShape39ClickListener(this));
        shapeRect45Image.setOnClickListener(new MaskShape40ClickListener(this));
        shapeRect46Image.setOnClickListener(new MaskShape41ClickListener(this));
        shapeRect47Image.setOnClickListener(new MaskShape42ClickListener(this));
        shapeRect48Image.setOnClickListener(new MaskShape43ClickListener(this));
        shapeRect49Image.setOnClickListener(new MaskShape44ClickListener(this));
        shapeRect50Image.setOnClickListener(new MaskShape45ClickListener(this));
        shapeRect51Image.setOnClickListener(new MaskShape46ClickListener(this));
        shapeRect52Image.setOnClickListener(new MaskShape47ClickListener(this));
        shapeRect53Image.setOnClickListener(new MaskShape48ClickListener(this));
        shapeRect54Image.setOnClickListener(new MaskShape49ClickListener(this));
        shapeRect55Image.setOnClickListener(new MaskShape50ClickListener(this));
        shapeRect56Image.setOnClickListener(new MaskShape51ClickListener(this));
        shapeRect57Image.setOnClickListener(new MaskShape52ClickListener(this));
        // Close goes through CloseDialogListener and done through ApplyBitmapListener, both built
        // with this activity.
        shapeCloseImage.setOnClickListener(new CloseDialogListener(this));
        shapeDoneImage.setOnClickListener(new ApplyBitmapListener(this));
        shapeDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // The picked content is copied into tempFile first, and try-with-resources
                        // closes both streams before decodeSampledBitmap reopens the file. A null
                        // getData() or a failed copy ends in the catch and its toast.
                        try (InputStream in = getContentResolver().openInputStream(
                                imageReturnedIntent.getData());
                             OutputStream out = new FileOutputStream(tempFile)) {
                            copyStream(in, out);
                        }
                        FrameApp.sharedBitmap = decodeSampledBitmap(tempFile.getPath());
                        if (FrameApp.sharedBitmap != null) {
                            showShapeDialog();

                        } else {
                            Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    }

                    break;
                case 2:
                    // The camera has already written its image into tempFile, so this branch
                    // decodes it directly, with no copy and no try block.
                    FrameApp.sharedBitmap = decodeSampledBitmap(tempFile.getPath());
                    if (FrameApp.sharedBitmap != null) {
                        showShapeDialog();

                    } else {
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after super.onResume, mirroring
        // the activity's lifecycle.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
