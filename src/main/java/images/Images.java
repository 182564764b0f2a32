package images;

import java.net.URL;

/**
 * Locates the icons that ship on the class path under /images.
 */
public class Images {

	/**
	 * Gets the location of an image resource.
	 *
	 * @param fileName is the name of the image file, such as "CCTV.png"
	 * @return the URL of /images/fileName, or null when there is no such resource
	 */
	public static URL getImage(String fileName) {
		return Images.class.getResource("/images/" + fileName);
	}
}
