// Stand-in for the PDF viewer library (a renderer, not rebuilt here): told of each page shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
