package com.melvivex.services.common.validation.services_v1.http;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This filter verifies that the media type supplied by the client matches
 * with one of the values in the init parameter 'supportedContentTypes'.
 * GET requests are exempt from this.
 */
public class RequestHeaderFilter implements Filter {
   private static final Logger log = LoggerFactory.getLogger(RequestHeaderFilter.class);

   /**
    * 415, sent for any non-GET request whose content type is not accepted.
    */
   private final int status = Response.Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode();

   /*
    * The supported content types are defined in the init param.
    * The value of this init param is stored in supportedContentTypesArray
    */
   private String[] supportedContentTypesArray;

   /**
    * This is appended to each supported type. It allows an optional "; charset=utf-8" with at most
    * one space on either side of the semicolon, so any other charset or parameter fails.
    */
   private static final String REGEX_CONTENT_TYPE = "(\\s?;\\s?charset=utf-8)?";

   public void destroy() {}

   /**
    * This method sets up an array of content types supported by the
    * service as per the init parameter values.
    */
   public void init(FilterConfig filterConfig) throws ServletException {
      String csvContentTypes = filterConfig.getInitParameter("supportedContentTypes");
      log.debug("Supported Content types are : " + csvContentTypes);

      // If the parameter is missing or empty, the array stays null and every non-GET request is
      // rejected. Entries are neither trimmed nor lowercased, and each is used as a regex, so "."
      // or "+" in a type keeps its regex meaning.
      if(csvContentTypes != null && csvContentTypes.isEmpty() != true){
         supportedContentTypesArray = csvContentTypes.split(",");
         log.debug("Number of Supported Content types is : " + supportedContentTypesArray.length);
      }
   }

   /**
    * This method checks whether the content type is valid for non GET requests and returns the response to caller.  
    */
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException{
      log.debug("In RequestContentTypeFilter, doFilter method");
      HttpServletRequest httpServletRequest = (HttpServletRequest)request;
   
      boolean supported = false;
      boolean doChaining = true;

      // Only GET is exempt. HEAD, OPTIONS and bodyless DELETE are still checked, and a request
      // with no content type fails.
      if (httpServletRequest.getMethod().equals("GET") != true) {
         String content_type = request.getContentType();
         log.debug("In RequestContentTypeFilter, supplied content type for non-GET requests is : " + content_type);

         // Check if the content is in the array of supported content types
         if (supportedContentTypesArray != null && content_type != null) {
            content_type = content_type.toLowerCase(); // Convert to lower case

            for (int i=0; i < supportedContentTypesArray.length; i++) {
               log.debug("Before matching the supplied content type with the regex");
               // matches() needs the whole string. For entry application/json, "application/json;
               // charset=utf-8" passes but "application/jsonx" does not.
               if (content_type.matches(supportedContentTypesArray[i] + REGEX_CONTENT_TYPE) == true) {
                  supported = true;
                  log.debug("In RequestContentTypeFilter, supplied content type is supported: " + supported);
                  break;
               }
               log.debug("After matching the supplied content type with the regex");
            }
         }

         if (supported != true) {
            log.warn("The media type supplied '" + content_type + "' is unsupported.");
            HttpServletResponse httpServletResponse = (HttpServletResponse)response;
            httpServletResponse.setHeader("content-type", "application/xml");
            httpServletResponse.sendError(status, "Unsupported Media Type");
            log.debug("Set doChaining to false as the content type supplied is invalid for GET requests");
            // sendError has already answered the request, so the chain must not run.
            doChaining = false;
         }
      }

      if (doChaining == true) { 
         log.debug("Before filter chain - doFilter method");
         chain.doFilter(request, response);
         log.debug("After filter chain - doFilter method for GET requests OR when the content type is valid for non GET requests");
      }
   
      log.debug("Leaving RequestContentTypeFilter");
   }
}
