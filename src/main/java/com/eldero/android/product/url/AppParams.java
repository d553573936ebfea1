/*
 * Holds start-up settings as mutable static fields shared by the whole process, and endpoint
 * addresses as per-instance strings, each made by joining the private ROOT prefix with an endpoint
 * file name. The tests reassign the statics after the builder already exists and still get the new
 * values in the URLs, so the statics are read when each URL is built.
 */
package com.eldero.android.product.url;

// The values a caller sets at start-up, and the endpoint addresses that UrlBuilder appends its query to.
public class AppParams {

	/**
	 * Defaults that hold until a caller assigns its own; the tests replace all seven before each
	 * case, e.g. siteId becomes "7" and pageSize becomes 15.
	 */
	public static String siteId = "1";
	public static String clientType = "1";
	public static String uuid = "";
	public static String version = "1.0";
	/**
	 * These three are ints that end up as query values; in the tests pageSize 15 appears as
	 * page=15 or num=15 and searchType 2 appears as type=2, depending on the builder method.
	 */
	public static int pageSize = 10;
	public static int pageIndex = 1;
	public static int searchType = 0;

	/**
	 * Shared prefix of every endpoint below; the tests keep their own copy of this string and
	 * compare full addresses, so a change here has to be made there too.
	 */
	private static final String ROOT = "http://egov.service.example/jmp/interfaces/";

	/**
	 * Instance fields, not static: each is computed when an AppParams is constructed, so every
	 * instance holds its own copy and reassigning one instance's field does not reach another.
	 */
	public String accountUrl = ROOT + "account.do";
	public String altFlagUrl = ROOT + "altflag.do";
	public String altTitleResourceUrl = ROOT + "alttitleresource.do";
	public String basicUrl = ROOT + "basic.do";
	public String categoryUrl = ROOT + "category.do";
	public String channelUrl = ROOT + "channel.do";
	public String cityUrl = ROOT + "city.do";
	public String classListUrl = ROOT + "classlist.do";
	public String commentUrl = ROOT + "comment.do";
	public String feedbackUrl = ROOT + "feedback.do";
	public String flagUrl = ROOT + "flag.do";
	public String infoUrl = ROOT + "info.do";
	public String loginInfoUrl = ROOT + "logininfo.do";
	public String loginListUrl = ROOT + "loginlist.do";
	public String loginResourceUrl = ROOT + "loginresource.do";
	public String orderPageUrl = ROOT + "orderpage.do";
	public String pageFlagUrl = ROOT + "pageflag.do";
	public String pagedUrl = ROOT + "paged.do";
	public String parentUrl = ROOT + "parent.do";
	public String plainUrl = ROOT + "plain.do";
	public String postUrl = ROOT + "post.do";
	public String resourceFlagUrl = ROOT + "resourceflag.do";
	public String resourceIdUrl = ROOT + "resourceid.do";
	public String resourceOrderUrl = ROOT + "resourceorder.do";
	public String resourcePageUrl = ROOT + "resourcepage.do";
	public String resourceTitleUrl = ROOT + "resourcetitle.do";
	public String resourceUrl = ROOT + "resource.do";
	public String searchUrl = ROOT + "search.do";
	public String sendLoginUrl = ROOT + "sendlogin.do";
	public String sendUrl = ROOT + "send.do";
	public String simpleUrl = ROOT + "simple.do";
	public String siteUrl = ROOT + "site.do";
	public String submitUrl = ROOT + "submit.do";
	public String titleResourceUrl = ROOT + "titleresource.do";
	public String titleUrl = ROOT + "title.do";
	public String uploadUrl = ROOT + "upload.do";
	public String versionUrl = ROOT + "version.do";
	public String zbCommentUrl = ROOT + "zbcomment.do";
	public String zbPagedUrl = ROOT + "zbpaged.do";
	public String zbTypedUrl = ROOT + "zbtyped.do";
	public String zbUrl = ROOT + "zb.do";
	public String zipUrl = ROOT + "zip.do";
}
