package com.samsung.sami.cloudconnector.testkit.http

/**
 * The action page of a device: a form sent by GET to the page itself, since the action's name and
 * JSON parameters are read from the query string. The page is the same whatever the auth type.
 */
class WebPage(isNoneAuth: Boolean) {

  private val form =
    """<form method="get">
      |<p>Action name: <input name="name"></p>
      |<p>Parameters (JSON):<br><textarea name="parameters" rows="6" cols="60">{}</textarea></p>
      |<p><input type="submit" value="Send action"></p>
      |</form>""".stripMargin

  private def page(body: String) = s"<!DOCTYPE html>\n<html><head><title>Actions</title></head><body>\n$body\n</body></html>\n"

  val indexWithForm: String = page(form)

  val indexFormPosted: String = page("<p>Action sent.</p>\n" + form)
}
