package unnamed;

public final class TextRenderer extends BaseTextRenderer {

  /**
   * @param decoder The decoder.
   */
  public TextRenderer(InputDecoder decoder) {
    super(decoder);
  }

  @Override
  public String render() throws InvalidFormatException, DataNotFoundException {
    StringBuilder cueText = new StringBuilder();
    // A fresh builder is filled by the field decoder, which returns the resulting text.
    return getFieldDecoder().readAll(cueText, 5);
  }
}
