package dy.photoview;

// SHELL
public class FroyoGestureDetector { }
