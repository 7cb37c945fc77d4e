// Stand-in for the video capture tool: it captures nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
