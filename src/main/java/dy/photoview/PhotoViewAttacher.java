package dy.photoview;

// SHELL
public class PhotoViewAttacher { }
